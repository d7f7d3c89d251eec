/*
 * Keeps one process-wide list of open activities behind a lazily created single instance, so any
 * screen can close the whole stack at once. Activities register and unregister themselves, and
 * finishAllActivities walks a snapshot of that list.
 */
package com.valrorel.wysd;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities. BaseActivity adds itself in onCreate and removes itself in
 * onDestroy.
 */
public class ActivityMgr {

    private static ActivityMgr sInstance;

    private final List<Activity> mActivities = new ArrayList<>();

    public static ActivityMgr getInstance() {
        // Created on the first call; every later call returns the same object.
        if (sInstance == null) {
            sInstance = new ActivityMgr();
        }
        return sInstance;
    }

    private ActivityMgr() {
    }

    public void addActivity(Activity activity) {
        // Adding an activity already in the list is ignored, so each activity appears at most
        // once.
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * Finishes every open activity. Works on a copy, because each one leaves the list in its
     * onDestroy.
     */
    public void finishAllActivities() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            // An activity that is already finishing is skipped, so finish is not requested twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
