/*
 * Keeps the user's token, id, phone number and name in a single UserBean and mirrors them to Prefs
 * under four keys. The constructor loads stored values, so the bean matches storage from the first
 * getInstance. saveUserInfo writes the bean back. logout clears only the token and saves, so the
 * id, phone number and name stay stored.
 */
package com.valrorel.wysd.utils.prefs;

import android.text.TextUtils;

import com.pixplicity.easyprefs.library.Prefs;

public class UserInfoPrefs {
    private static UserInfoPrefs mInstance;

    public static final String TOKEN = "token";
    public static final String USER_ID = "userId";
    public static final String PHONE_NUMBER = "phoneNumber";
    public static final String NAME = "name";

    private UserBean mUser;

    public static UserInfoPrefs getInstance() {
        if(mInstance == null){
            mInstance = new UserInfoPrefs();
        }
        return mInstance;
    }

    /**
     * The constructor loads stored values, so mUser is non-null for logout and isLogin.
     */
    private UserInfoPrefs() {
        loadUserInfo();
    }

    public UserBean getUserInfo(){
        return mUser;
    }

    public void saveUserInfo() {
        if(mUser == null) {
            mUser = UserBean.getInstance();
        }
        Prefs.putString(TOKEN,mUser.getToken());
        Prefs.putString(USER_ID,mUser.getUserId());
        Prefs.putString(PHONE_NUMBER,mUser.getPhoneNumber());
        Prefs.putString(NAME,mUser.getName());

    }

    public void loadUserInfo() {
        if(mUser == null) {
            mUser = UserBean.getInstance();
        }
        // A key that was never saved loads as null.
        mUser.setToken(Prefs.getString(TOKEN,null));
        mUser.setUserId(Prefs.getString(USER_ID,null));
        mUser.setPhoneNumber(Prefs.getString(PHONE_NUMBER,null));
        mUser.setName(Prefs.getString(NAME,null));
    }

    public void logout() {
        mUser.setToken(null);
        saveUserInfo();
    }

    public boolean isLogin() {
        // Both a null token and an empty token count as logged out.
        return !TextUtils.isEmpty(mUser.getToken());
    }
}
