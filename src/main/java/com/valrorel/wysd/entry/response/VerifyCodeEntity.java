/*
 * Read-only SMS code result; a missing statusCode reads as 0, which never equals the success code.
 */
package com.valrorel.wysd.entry.response;

/**
 * SMS code result. A sent code comes with statusCode 9999.
 */
public class VerifyCodeEntity {

    private int statusCode;
    private String code;
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
