/*
 * Holds the running Application for static access and sets up the Prefs library with the app's own
 * prefs file name.
 */
package com.valrorel.wysd;

import android.app.Application;

import com.pixplicity.easyprefs.library.Prefs;
import com.valrorel.wysd.utils.Const;

/**
 * The app's Application. It keeps itself for getInstance() and sets up the private prefs file
 * before any screen reads it.
 */
public class FlowApplication extends Application {

    private static FlowApplication sInstance;

    public static FlowApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        sInstance = this;
        // Built once here, so later Prefs calls use the file named by Const.PREFS_NAME.
        new Prefs.Builder()
                .setContext(this)
                .setPrefsName(Const.PREFS_NAME)
                .build();
    }
}
