/*
 * Holds the current account's token, user id, phone number and name in one process-wide object.
 * Any part of the app that calls getInstance reads and writes the same fields.
 */
package com.valrorel.wysd.utils.prefs;

/**
 * The signed-in account held in memory; UserInfoPrefs loads it from and saves it to the prefs.
 */
public class UserBean {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static UserBean mInstance;

    /**
     * All four fields start null and change only through their setters. A null value means nothing
     * has been stored yet.
     */
    private String token;
    private String userId;
    private String phoneNumber;
    private String name;

    public static UserBean getInstance() {
        if (mInstance == null) {
            mInstance = new UserBean();
        }
        return mInstance;
    }

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private UserBean() {
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
