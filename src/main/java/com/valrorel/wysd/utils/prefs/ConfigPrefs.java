/*
 * Lazily created single instance that stores one int under PREFS_VERSION through the Prefs
 * library. getVersion returns 0 until putVersion has stored a value.
 */
package com.valrorel.wysd.utils.prefs;

import com.pixplicity.easyprefs.library.Prefs;

public class ConfigPrefs {
    private static ConfigPrefs mInstance;

    public static final String PREFS_VERSION = "pref_version";

    public static ConfigPrefs getInstance() {
        if (mInstance == null) {
            mInstance = new ConfigPrefs();
        }
        return mInstance;
    }

    public int getVersion() {
        return Prefs.getInt(PREFS_VERSION, 0);
    }

    public void putVersion(int version) {
        Prefs.putInt(PREFS_VERSION, version);
    }

}
