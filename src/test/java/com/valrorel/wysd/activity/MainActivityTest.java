/*
 * Checks the main screen's tab host, its version check at startup, and how it handles requests
 * that fail or outlive the screen. showTab clicks a tab and idles the looper. It then scans the
 * fragments in fl_main_content, asserts that exactly one is visible and that the clicked tab is
 * selected, and returns that fragment's class for the test to compare. Each test points the app at
 * a local backend, a closed port or a silent port, and tearDown stops the backend if one was
 * started.
 */
package com.valrorel.wysd.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.PopupWindow;

import com.valrorel.wysd.R;
import com.valrorel.wysd.TestSupport;
import com.valrorel.wysd.backend.BackendServer;
import com.valrorel.wysd.fragment.CreditCardListFragment;
import com.valrorel.wysd.fragment.LoanFragment;
import com.valrorel.wysd.fragment.LoanListFragment;
import com.valrorel.wysd.fragment.MineFragment;
import com.valrorel.wysd.utils.prefs.UserInfoPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Stays null in tests that point at a closed or silent port, so tearDown skips it.
     */
    private BackendServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    /** Clicks a tab and returns the one page that is added and not hidden. */
    private static Class<?> showTab(MainActivity activity, int tabId) {
        activity.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Class<?> shown = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments in the content frame that are added but hidden are skipped; only the one
            // not hidden counts as the page on show.
            if (f.getId() == R.id.fl_main_content && !f.isHidden()) {
                // A second visible page fails here, because shown is already set.
                assertEquals("one page at a time", null, shown);
                shown = f.getClass();
            }
        }
        assertTrue(activity.findViewById(tabId).isSelected());
        return shown;
    }

    @Test
    public void tabsShowTheirPageAndOnlyTheLoanTabTakesFilterClicks() {
        server = TestSupport.startBackend();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the first page's fragment transaction commit before the home tab is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoanListFragment.class, showTab(activity, R.id.tv_tab_home));

        assertEquals(LoanFragment.class, showTab(activity, R.id.tv_tab_loan));
        assertFalse(activity.findViewById(R.id.tv_tab_home).isSelected());
        // Clicking the amount filter while the loan tab is on show opens a popup picker.
        activity.findViewById(R.id.ll_selected_amount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the loan tab enables the filter bar", picker != null && picker.isShowing());

        assertEquals(CreditCardListFragment.class, showTab(activity, R.id.tv_tab_credit_card));
        // Switching tabs dismisses the picker that was showing.
        assertFalse("leaving the loan tab closes its picker", picker.isShowing());
        activity.findViewById(R.id.ll_selected_amount).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest popup is still the old one, so the click opened nothing while the loan tab
        // was not on show.
        assertSame("another tab opens no picker", picker, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertFalse(picker.isShowing());
        assertEquals(MineFragment.class, showTab(activity, R.id.tv_tab_mine));
        assertEquals(LoanListFragment.class, showTab(activity, R.id.tv_tab_home));
    }

    @Test
    public void newerServerVersionOffersUpdateInSettings() {
        server = TestSupport.startBackend();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The version check answers after a network round trip, so the update dialog is awaited.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent next = TestSupport.awaitNextStarted();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        // The extras carry the server version 1.1.0, the installed version 1.0.0, the apk link and
        // the update notes from the backend.
        assertEquals("1.1.0", next.getStringExtra(SettingsActivity.SERVER_VERSION));
        assertEquals("1.0.0", next.getStringExtra(SettingsActivity.LOCAL_VERSION));
        assertTrue(next.getStringExtra(SettingsActivity.VERSION_APK_URL).endsWith("/wysd-1.1.0.apk"));
        assertEquals("1. 新增信用卡专区\n2. 优化贷款筛选", next.getStringExtra(SettingsActivity.UPDATE_DESCRIPTION));
    }

    /**
     * Requests still out when the main screen closes (the version check, the home, credit-card and
     * mine pages' two or three each) fail afterwards and reach no page.
     */
    @Test
    public void closingWithRequestsOutLeavesTheirAnswersUnheard() throws Exception {
        // Connections to the silent port are accepted and never answered, so every request stays
        // out until failRequestsOut ends them.
        ServerSocket silent = TestSupport.pointAtSilentPort();
        UserInfoPrefs.getInstance().getUserInfo().setUserId("U1");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Showing these tabs makes their pages send requests, so those requests are out when the
        // screen closes.
        showTab(main.get(), R.id.tv_tab_credit_card);
        showTab(main.get(), R.id.tv_tab_mine);
        // The screen is destroyed first and the held requests fail afterwards; the test passes if
        // those late failures throw nothing.
        main.pause().stop().destroy();
        TestSupport.failRequestsOut(silent);
    }

    /** Both the version check and the home page's brand list report the failure. */
    @Test
    public void closedPortToastsNetworkFailure() {
        TestSupport.pointAtClosedPort();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two toasts are expected, one per failing request, and the network-failure text must be
        // among them.
        TestSupport.await(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.common_network_fail)));
    }
}
