/*
 * Six plain strings for contact and account details, each with its own getter and setter and all
 * null until set. It extends no base type, unlike most response types in this package.
 */
package com.valrorel.wysd.entry.response;

public class MineListEntity {

    /**
     * Separate from servicePhone; setting one leaves the other unchanged.
     */
    private String phone;
    private String wechatUrl;
    private String servicePhone;
    private String logoUrl;
    /**
     * businessCooperation and correlationUser are free text with no format checked here.
     */
    private String businessCooperation;
    private String correlationUser;



    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWechatUrl() {
        return wechatUrl;
    }

    public void setWechatUrl(String wechatUrl) {
        this.wechatUrl = wechatUrl;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getBusinessCooperation() {
        return businessCooperation;
    }

    public void setBusinessCooperation(String businessCooperation) {
        this.businessCooperation = businessCooperation;
    }

    public String getCorrelationUser() {
        return correlationUser;
    }

    public void setCorrelationUser(String correlationUser) {
        this.correlationUser = correlationUser;
    }
}
