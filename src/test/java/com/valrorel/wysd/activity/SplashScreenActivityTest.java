/*
 * Checks the splash screen as it is reached from the launcher. A tap on the splash image opens the
 * promoted page and records a click on the backend; left alone, the countdown leads to login.
 * setUp stores the current version code before the launcher runs, then launches the intent the
 * launcher started, so each test begins on the screen the launcher chose.
 */
package com.valrorel.wysd.activity;

import android.content.Intent;
import android.os.Looper;

import com.valrorel.wysd.R;
import com.valrorel.wysd.TestSupport;
import com.valrorel.wysd.backend.BackendServer;
import com.valrorel.wysd.utils.CommonUtils;
import com.valrorel.wysd.utils.prefs.ConfigPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    private BackendServer server;
    private SplashScreenActivity splash;

    /** Reaches the splash screen the way the app does: from the launcher, with the version stored. */
    @Before
    public void setUp() {
        server = TestSupport.startBackend();
        ConfigPrefs.getInstance().putVersion(CommonUtils.getSoftwareVersionCode(RuntimeEnvironment.getApplication()));
        Robolectric.buildActivity(LauncherActivity.class).setup();
        splash = (SplashScreenActivity) TestSupport.launch(TestSupport.awaitNextStarted());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tappingTheImageCountsAClickAndOpensItsPage() {
        splash.findViewById(R.id.iv_splash).performClick();
        Intent web = TestSupport.awaitNextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The url, the title and the splashtoactivity flag of 1 come from the splash entry the
        // backend served.
        assertEquals(server.baseUrl() + "files/splash-1.html", web.getStringExtra("url"));
        assertEquals("春季借款节", web.getStringExtra("title"));
        assertEquals(1, web.getIntExtra("splashtoactivity", 0));
        // The backend counts the click by the page's title; the count is awaited because the
        // request finishes after the tap.
        TestSupport.await(() -> server.clicks("春季借款节") == 1);
    }

    @Test
    public void countdownEndsInLogin() {
        // Five simulated seconds run the countdown out, and with no token stored the next screen
        // is login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
