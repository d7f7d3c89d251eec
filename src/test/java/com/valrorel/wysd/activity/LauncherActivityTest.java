/*
 * Checks where the launcher sends the app. It opens the guide when no version is stored and the
 * splash screen when the backend serves one; otherwise a stored token decides between login and
 * the main screen.
 */
package com.valrorel.wysd.activity;

import android.content.Intent;

import com.valrorel.wysd.TestSupport;
import com.valrorel.wysd.backend.BackendServer;
import com.valrorel.wysd.entry.response.SplashScreen;
import com.valrorel.wysd.utils.CommonUtils;
import com.valrorel.wysd.utils.prefs.ConfigPrefs;
import com.valrorel.wysd.utils.prefs.UserInfoPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    private BackendServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private static void storeInstalledVersion() {
        // Storing the installed version code marks the app as already run, so the guide is
        // skipped.
        ConfigPrefs.getInstance().putVersion(CommonUtils.getSoftwareVersionCode(RuntimeEnvironment.getApplication()));
    }

    private static String launchAndRoute() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // The launcher routes asynchronously, so its first started activity is awaited, which also
        // takes that intent off the queue.
        return TestSupport.awaitNextStarted().getComponent().getClassName();
    }

    @Test
    public void freshInstallShowsTheGuide() {
        server = TestSupport.startBackend();
        assertEquals(UserGuideActivity.class.getName(), launchAndRoute());
    }

    @Test
    public void splashPageFromTheServerOpensTheSplashScreen() {
        server = TestSupport.startBackend();
        storeInstalledVersion();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent next = TestSupport.awaitNextStarted();
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        // The splash data travels as a Serializable extra, and its page url is built on the
        // backend's base url.
        SplashScreen splash = (SplashScreen) next.getSerializableExtra("SplashScreen");
        assertEquals("春季借款节", splash.getTitle());
        assertEquals(server.baseUrl() + "files/splash-1.html", splash.getStartupUrl());
    }

    @Test
    public void withoutSplashPageTheLoginStateDecides() {
        // With no backend the splash request fails, and the decision falls to the stored login
        // state.
        TestSupport.pointAtClosedPort();
        storeInstalledVersion();
        assertEquals(LoginActivity.class.getName(), launchAndRoute());

        // A saved token alone sends the second launch to the main screen.
        UserInfoPrefs.getInstance().getUserInfo().setToken("token");
        UserInfoPrefs.getInstance().saveUserInfo();
        assertEquals(MainActivity.class.getName(), launchAndRoute());
    }
}
