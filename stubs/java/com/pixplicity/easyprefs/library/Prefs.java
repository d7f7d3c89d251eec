/*
 * Stand-in for the EasyPrefs Prefs API: static getters/putters over one SharedPreferences file,
 * set up once by the Application through Prefs.Builder. Written from the app's callers
 * (FlowApplication, ConfigPrefs, UserInfoPrefs).
 */
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {

    private static SharedPreferences mPrefs;

    private Prefs() {
    }

    public static int getInt(String key, int defValue) {
        return mPrefs.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return mPrefs.getString(key, defValue);
    }

    /**
     * Stores the value; a null value removes the key.
     */
    public static void putString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    /**
     * Chooses the private preferences file that the static methods use.
     */
    public static final class Builder {
        private Context mContext;
        private String mKey;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        /** File name. */
        public Builder setPrefsName(String prefsName) {
            mKey = prefsName;
            return this;
        }

        public void build() {
            // Without setPrefsName, mKey stays null here, whereas the library's builder falls back
            // to the package name.
            mPrefs = mContext.getSharedPreferences(mKey, Context.MODE_PRIVATE);
        }
    }
}
