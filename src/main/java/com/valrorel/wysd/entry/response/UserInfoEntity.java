/*
 * Read-only result of login or registration. statusCode is a primitive int, so a missing code
 * reads as 0, while token, userPkid and msg stay null.
 */
package com.valrorel.wysd.entry.response;

/**
 * Login / register result: the token and user id to store, a status code and a message.
 */
public class UserInfoEntity {

    private String token;
    private String userPkid;
    private int statusCode;
    private String msg;

    public String getToken() {
        return token;
    }

    public String getUserPkid() {
        return userPkid;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getMsg() {
        return msg;
    }
}
