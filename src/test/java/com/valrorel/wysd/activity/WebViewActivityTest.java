/*
 * Tests the web page screen. It loads the url extra, shows the title extra, and goes back in the
 * page's history before it finishes. When it was opened from the splash screen, leaving it starts
 * login or main. Singletons are reset before each test so that no token carries over, and open
 * builds the activity from an intent holding the given extras.
 */
package com.valrorel.wysd.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.valrorel.wysd.R;
import com.valrorel.wysd.TestSupport;
import com.valrorel.wysd.utils.prefs.UserInfoPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    private static final String PAGE = "file:///android_asset/protocol.html";

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
    }

    @Test
    public void showsPageAndGoesBackInItsHistoryFirst() {
        WebViewActivity a = open(new Intent().putExtra("url", PAGE).putExtra("title", "用户协议"));
        assertEquals("用户协议", ((TextView) a.findViewById(R.id.title_bar_center_text)).getText().toString());
        ShadowWebView web = shadowOf((WebView) a.findViewById(R.id.web_view));
        assertEquals(PAGE, web.getLastLoadedUrl());

        // While the page has history, back only steps the page back and the screen stays open.
        web.setCanGoBack(true);
        a.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(a.isFinishing());

        web.setCanGoBack(false);
        // With no history, the title bar's left area finishes the screen, and without the splash
        // flag nothing else is started.
        a.findViewById(R.id.title_bar_left_area).performClick();
        assertTrue(a.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void leavingTheSplashPageGoesOnToLoginOrMain() {
        Intent fromSplash = new Intent().putExtra("url", PAGE).putExtra("title", "广告").putExtra("splashtoactivity", 1);
        WebViewActivity a = open(fromSplash);
        // The splash flag makes leaving start another screen; with no token that screen is login.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // The token is set only on the user held in memory, and that is enough for main to be
        // chosen here.
        UserInfoPrefs.getInstance().getUserInfo().setToken("t0k3n");
        WebViewActivity loggedIn = open(fromSplash);
        loggedIn.onBackPressed();
        assertEquals(MainActivity.class.getName(),
                shadowOf(loggedIn).getNextStartedActivity().getComponent().getClassName());
    }

    private static WebViewActivity open(Intent extras) {
        // Copies the extras into an intent aimed at WebViewActivity.
        Intent intent = new Intent(extras).setClass(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }
}
