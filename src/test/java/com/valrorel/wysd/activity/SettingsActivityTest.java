/*
 * Tests the settings screen's version row, the update download and logout, with the local backend
 * started before each test and stopped after it. launch builds the intent with the installed
 * version always set to 1.0.0, so the server version alone decides between the update path and the
 * latest-version message. tap idles the main looper after each click so that click handling runs
 * before the assertions.
 */
package com.valrorel.wysd.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.valrorel.wysd.R;
import com.valrorel.wysd.TestSupport;
import com.valrorel.wysd.backend.BackendServer;
import com.valrorel.wysd.utils.prefs.UserBean;
import com.valrorel.wysd.utils.prefs.UserInfoPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newerServerVersionDownloadsAndRefusesTheUnsignedApk() {
        // Reports external storage as mounted so the download has somewhere to write.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SettingsActivity settings = launch("1.1.0");
        // A newer server version is shown in the about row, and the version badge becomes visible.
        assertEquals("检测到最新版本:V1.1.0", TestSupport.text(settings, R.id.tv_about_us));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_version_name).getVisibility());

        tap(settings, R.id.ll_about_version);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);

        // The served apk fails the package check, so the progress dialog is dismissed, no file is
        // left behind and no installer is started.
        TestSupport.await(() -> "安装包校验失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "home.apk").exists());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** An update file the server lacks, then a server that is gone: each ends the progress. */
    @Test
    public void failedDownloadsCloseTheProgressAndSaySo() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        int closedPort;
        // Binds a free loopback port and closes it at once, so the second URL points at a port
        // where nothing is listening.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // The first URL names a file the backend lacks and the second names a closed port; both
        // must end the same way.
        for (String apkUrl : new String[]{server.baseUrl() + "files/wysd-9.9.9.apk",
                "http://127.0.0.1:" + closedPort + "/wysd-1.1.0.apk"}) {
            SettingsActivity settings = launch("1.1.0", apkUrl);
            tap(settings, R.id.ll_about_version);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog progress = ShadowDialog.getLatestDialog();
            TestSupport.await(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(progress.isShowing());
            // Clears the toasts so the next pass waits for its own failure message and not this
            // one's.
            ShadowToast.reset();
        }
    }

    @Test
    public void sameVersionOnlySaysItIsTheLatest() {
        SettingsActivity settings = launch("1.0.0");
        assertEquals("当前版本为:V1.0.0", TestSupport.text(settings, R.id.tv_about_us));
        // When the versions are equal, the badge is hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.tv_version_name).getVisibility());

        tap(settings, R.id.ll_about_version);
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());
        // No update dialog is opened.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void logoutClearsTokenFinishesAllAndOpensLogin() {
        UserBean user = UserInfoPrefs.getInstance().getUserInfo();
        // A logged-in user is saved before either screen opens, so logout has a token to clear.
        user.setToken("T1");
        user.setUserId("U1");
        UserInfoPrefs.getInstance().saveUserInfo();
        // Having the main screen open checks that logout finishes the other activities too, not
        // only settings.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingsActivity settings = launch("1.0.0");

        tap(settings, R.id.tv_logout);
        // Resetting the singletons makes isLogin read the stored prefs again instead of the user
        // held in memory.
        TestSupport.resetSingletons();
        assertFalse("token cleared in the stored prefs", UserInfoPrefs.getInstance().isLogin());
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Settings as MineFragment opens it, the installed version being 1.0.0. */
    private SettingsActivity launch(String serverVersion) {
        // The apk link is built from the version, under the backend's files path.
        return launch(serverVersion, server.baseUrl() + "files/wysd-" + serverVersion + ".apk");
    }

    private SettingsActivity launch(String serverVersion, String apkUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra(SettingsActivity.LOCAL_VERSION, "1.0.0")
                .putExtra(SettingsActivity.SERVER_VERSION, serverVersion)
                .putExtra(SettingsActivity.UPDATE_DESCRIPTION, "更新说明")
                .putExtra(SettingsActivity.VERSION_APK_URL, apkUrl);
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /** Taps and idles the looper, as ButterKnife drops taps until then. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
