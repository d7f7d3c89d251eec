/*
 * Follows the app's chain of screens from the launcher intent. Each intent is launched as an
 * activity, then the next activity the app starts is awaited and launched in turn, until none
 * comes within the wait's 30 s limit.
 */
package com.valrorel.wysd;

import android.content.Intent;

import com.valrorel.wysd.activity.LauncherActivity;
import com.valrorel.wysd.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): runs the app under Robolectric against the backend replacement
 * on a free local port, launches LauncherActivity as the launcher would and prints each screen the
 * app moves to until it waits for the user, then stops. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        BackendServer server = TestSupport.startBackend();
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), LauncherActivity.class);
            while (intent != null) {
                System.out.println("[app] screen: " + intent.getComponent().getShortClassName());
                TestSupport.launch(intent);
                try {
                    intent = TestSupport.awaitNextStarted();
                } catch (AssertionError waitsForUser) {
                    intent = null;
                }
            }
            System.out.println("[app] waiting for the user; stopping");
        } finally {
            server.stop();
        }
    }
}
