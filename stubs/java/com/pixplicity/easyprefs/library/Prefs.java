/*
 * Stand-in for the EasyPrefs Prefs API: static getters/putters over one SharedPreferences file,
 * set up once by the Application through Prefs.Builder. Written from the app's callers
 * (FlowApplication, ConfigPrefs, UserInfoPrefs).
 */
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class Prefs {

    private static SharedPreferences mPrefs;

    private Prefs() {
    }

    private static SharedPreferences getPreferences() {
        if (mPrefs == null) {
            throw new IllegalStateException("Prefs not set up: call new Prefs.Builder()...build() first");
        }
        return mPrefs;
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    /**
     * Stores the value; a null value removes the key.
     */
    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /**
     * Chooses the preferences file that the static methods use.
     */
    public static final class Builder {
        private Context mContext;
        private int mMode = ContextWrapper.MODE_PRIVATE;
        private String mKey;
        private boolean mUseDefault = false;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setMode(int mode) {
            mMode = mode;
            return this;
        }

        /** File name; without one the package name is used. */
        public Builder setPrefsName(String prefsName) {
            mKey = prefsName;
            return this;
        }

        /** true: the app's default preferences file instead of the named one. */
        public Builder setUseDefaultSharedPreference(boolean defaultSharedPreference) {
            mUseDefault = defaultSharedPreference;
            return this;
        }

        public void build() {
            if (mContext == null) {
                throw new IllegalStateException("Prefs.Builder needs a context");
            }
            if (mUseDefault) {
                mPrefs = PreferenceManager.getDefaultSharedPreferences(mContext);
            } else {
                String name = mKey != null ? mKey : mContext.getPackageName();
                mPrefs = mContext.getSharedPreferences(name, mMode);
            }
        }
    }
}
