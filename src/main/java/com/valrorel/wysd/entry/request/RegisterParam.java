/*
 * Phone and code pair for registration; the constructor sets both, and each setter returns this so
 * that changes can be chained.
 */
package com.valrorel.wysd.entry.request;

public class RegisterParam {


    String phone;
    String code;

    public RegisterParam(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    public RegisterParam setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public RegisterParam setCode(String code) {
        this.code = code;
        return this;
    }
}
