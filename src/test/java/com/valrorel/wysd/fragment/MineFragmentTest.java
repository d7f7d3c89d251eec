/*
 * Tests the user tab. Before building MainActivity, setUp starts a backend and stores a signed-in
 * user in UserInfoPrefs, so the tab finds that user. tap clicks a view, idles the main looper and
 * returns the next started intent, which the tests check for each row's target screen and for
 * extras from the backend's answers. The other tests cover the network-failure toast and the
 * progress-dialog helpers.
 */
package com.valrorel.wysd.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.valrorel.wysd.R;
import com.valrorel.wysd.TestSupport;
import com.valrorel.wysd.activity.AboutUsActivity;
import com.valrorel.wysd.activity.FeedbackFeedbackActivity;
import com.valrorel.wysd.activity.MailActivity;
import com.valrorel.wysd.activity.MainActivity;
import com.valrorel.wysd.activity.SettingsActivity;
import com.valrorel.wysd.activity.WechatCodeActivity;
import com.valrorel.wysd.backend.BackendServer;
import com.valrorel.wysd.utils.prefs.UserBean;
import com.valrorel.wysd.utils.prefs.UserInfoPrefs;
import com.valrorel.wysd.views.ProgressBarDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private BackendServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestSupport.startBackend();
        // Signed in the way LoginPresenter stores it.
        UserBean user = UserInfoPrefs.getInstance().getUserInfo();
        user.setToken("T1");
        user.setUserId("U1");
        user.setPhoneNumber("13812345678");
        // The values are set on the object getUserInfo returns and are stored only by
        // saveUserInfo; all this happens before the activity is built.
        UserInfoPrefs.getInstance().saveUserInfo();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsUserAndVersionAndRowsOpenTheScreens() {
        tap(R.id.tv_tab_mine);
        TestSupport.await(() -> main.findViewById(R.id.ver).getVisibility() == View.VISIBLE);
        // The phone number 13812345678 shows with its middle four digits masked as 138****5678.
        assertEquals("138****5678", TestSupport.text(main, R.id.tv_phone_number));
        assertEquals("当前版本1.0.0", TestSupport.text(main, R.id.edition));

        // The list answer shows nothing on the page; it has come once a row passes it on.
        Intent[] mail = new Intent[1];
        // Each pass taps the row again and keeps the new intent, until one carries the cooperation
        // text from the list answer.
        TestSupport.await(() -> {
            mail[0] = tap(R.id.ll_business_affairs);
            return mail[0].getStringExtra(MailActivity.MODE_OF_COOPERATION) != null;
        });
        assertEquals("商务合作请发送邮件至 bd@example.com，注明合作方式与联系方式",
                TestSupport.text(TestSupport.launch(mail[0]), R.id.tv_mailbox));

        Intent wechat = tap(R.id.ll_focus_wechat);
        assertEquals(WechatCodeActivity.class.getName(), wechat.getComponent().getClassName());
        assertEquals(server.baseUrl() + "files/wechat-qr.png", wechat.getStringExtra(WechatCodeActivity.WECHATURL));

        assertEquals(FeedbackFeedbackActivity.class.getName(), tap(R.id.ll_opinion).getComponent().getClassName());

        Intent about = tap(R.id.ll_about_us);
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("我们是一家专注于贷款信息服务的平台，为用户精选正规贷款产品与用卡攻略。",
                TestSupport.text(TestSupport.launch(about), R.id.tv_about));
        // The logo url comes from the backend's answer and is handed on to the about screen.
        assertEquals(server.baseUrl() + "files/logo.png", about.getStringExtra(MineFragment.LOGO));

        Intent settings = tap(R.id.ll_setting);
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals("1.0.0", settings.getStringExtra(SettingsActivity.LOCAL_VERSION));
        // The local version 1.0.0 and the server version 1.1.0 both travel to the settings screen,
        // with the notes and the apk url.
        assertEquals("1.1.0", settings.getStringExtra(SettingsActivity.SERVER_VERSION));
        assertEquals("1. 新增信用卡专区\n2. 优化贷款筛选", settings.getStringExtra(SettingsActivity.UPDATE_DESCRIPTION));
        assertEquals(server.baseUrl() + "files/wysd-1.1.0.apk", settings.getStringExtra(SettingsActivity.VERSION_APK_URL));
        // The new-version row opens the same settings screen.
        assertEquals(SettingsActivity.class.getName(), tap(R.id.ll_new_version).getComponent().getClassName());
    }

    @Test
    public void networkErrorToasts() {
        // The main screen's own requests went out already; only the page's own ones fail.
        TestSupport.pointAtClosedPort();
        tap(R.id.tv_tab_mine);
        String fail = main.getString(R.string.common_network_fail);
        TestSupport.await(() -> fail.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps and idles the looper (ButterKnife drops taps until then); gives the started intent. */
    /** A second progress dialog replaces the first, so one dismiss leaves none up. */
    @Test
    public void aSecondProgressDialogReplacesTheFirst() {
        tap(R.id.tv_tab_mine);
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MineFragment) {
                ((MineFragment) page).showProgressDialog();
                // Idling after each call lets the dialog's fragment transaction commit before the
                // next show or dismiss.
                shadowOf(Looper.getMainLooper()).idle();
                ((MineFragment) page).showProgressDialog();
                shadowOf(Looper.getMainLooper()).idle();
                ((MineFragment) page).dismissProgressDialog();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // The dialog lives in the activity's fragment manager, so if no ProgressBarDialog is left
        // there, the single dismiss removed the only one shown.
        for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
            assertFalse(shown instanceof ProgressBarDialog);
        }
    }

    private Intent tap(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the oldest unread started intent off Robolectric's queue,
        // or null when no intent was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
