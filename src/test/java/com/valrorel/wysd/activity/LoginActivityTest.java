/*
 * Drives the login screen under Robolectric against one of several endpoints chosen per test
 * through TestSupport: a local backend, a closed port, a silent port or a server with a fixed
 * answer. The helpers type into fields and tap views, and tap idles the main looper so that posted
 * work runs before the assertions. Results that arrive later from requests are waited for with
 * TestSupport.await. Each test that starts a server keeps it in a field, so tearDown stops it even
 * when an assertion fails. The flows covered are sending a code, registering with it, parse and
 * network failures, closing while a request is out, and the agreement link.
 */
package com.valrorel.wysd.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.valrorel.wysd.R;
import com.valrorel.wysd.TestSupport;
import com.valrorel.wysd.backend.BackendServer;
import com.valrorel.wysd.utils.prefs.UserBean;
import com.valrorel.wysd.utils.prefs.UserInfoPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * A number the app's format check accepts; the first test changes its first digit to 2 to get
     * one the check rejects.
     */
    private static final String PHONE = "13800138000";

    private BackendServer server;
    /**
     * Set only by the wrong-shape test; tearDown stops it with zero delay.
     */
    private HttpServer wrongShape;
    private LoginActivity login;
    private TextView send;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        if (wrongShape != null) {
            wrongShape.stop(0);
        }
    }

    private void open() {
        // setup takes the activity through create, start and resume, so its views are bound before
        // any lookup.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The send-code button: its text becomes the countdown, and its enabled state shows
        // whether a request is out.
        send = login.findViewById(R.id.tv_count_down);
    }

    private void enter(int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    private void tap(int id) {
        login.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int resId) {
        return login.getString(resId);
    }

    /** Asks the server for a code the way the SMS device would get it. */
    private String issuedCode() throws Exception {
        // Reads the code from the backend's test endpoint, so the register test uses the code the
        // backend holds for PHONE.
        URL url = new URL(server.baseUrl() + "api/test/verificationCode?phone=" + PHONE);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            JsonObject answer = new JsonParser().parse(in).getAsJsonObject();
            // Expects a body shaped like {"data":{"code":...}}; any other shape throws and fails
            // the test.
            return answer.getAsJsonObject("data").get("code").getAsString();
        }
    }

    @Test
    public void sendCodeChecksThePhoneThenCountsDown() {
        server = TestSupport.startBackend();
        open();
        tap(R.id.tv_count_down);
        // An empty phone field is refused with a toast before any request is sent, so the button
        // stays enabled.
        assertEquals(text(R.string.warning_phone_empty), ShadowToast.getTextOfLatestToast());
        assertTrue("no request", send.isEnabled());

        enter(R.id.cet_phone_number, "23800138000");
        tap(R.id.tv_count_down);
        assertEquals(text(R.string.warning_error_phone_number), ShadowToast.getTextOfLatestToast());
        assertTrue("no request", send.isEnabled());

        enter(R.id.cet_phone_number, PHONE);
        tap(R.id.tv_count_down);
        // The test takes a button text ending in "s" as the sign that the countdown started after
        // a successful send.
        TestSupport.await(() -> send.getText().toString().endsWith("s"));
        // One simulated second later the first tick reads 59s, so the count drops by one each
        // second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", send.getText().toString());
        assertFalse(send.isEnabled());
    }

    @Test
    public void sendCodeNetworkFailureEnablesTheButtonAgain() {
        TestSupport.pointAtClosedPort();
        open();
        enter(R.id.cet_phone_number, PHONE);
        // Clicked without idling, so the next line sees the button disabled at once while the
        // request to the closed port is still failing.
        send.performClick();
        assertFalse(send.isEnabled());
        // The failure enables the button again, and then the network-failure toast is expected.
        TestSupport.await(() -> send.isEnabled());
        assertEquals(text(R.string.common_network_fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerWithTheIssuedCodeStoresTheUserAndOpensMain() throws Exception {
        server = TestSupport.startBackend();
        open();
        enter(R.id.cet_phone_number, PHONE);
        enter(R.id.et_sms_verify_code, issuedCode());
        tap(R.id.tv_login);
        // The started intent is awaited rather than read at once, because registration completes
        // after a network answer.
        Intent next = TestSupport.awaitNextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        UserBean user = UserInfoPrefs.getInstance().getUserInfo();
        // After success the stored user is logged in and holds the phone number that was typed.
        assertTrue(UserInfoPrefs.getInstance().isLogin());
        assertEquals(PHONE, user.getPhoneNumber());
    }

    @Test
    public void registerRefusesAnEmptyOrWrongCode() {
        server = TestSupport.startBackend();
        open();
        enter(R.id.cet_phone_number, PHONE);
        // With no code entered, the tap is refused locally with a toast.
        tap(R.id.tv_login);
        assertEquals(text(R.string.warning_verify_code_empty), ShadowToast.getTextOfLatestToast());

        enter(R.id.et_sms_verify_code, "abc");
        tap(R.id.tv_login);
        // The wrong-code message is matched as a literal string, not a resource, and is awaited
        // because it comes after the request.
        TestSupport.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // On a wrong code no screen is started, the login screen stays open and no login is
        // recorded.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(UserInfoPrefs.getInstance().isLogin());
    }

    /** A server that takes the connection and never answers keeps the progress dialog up. */
    @Test
    public void closingWhileRegisteringDismissesTheDialog() throws Exception {
        // The silent socket accepts connections but never answers, so the request stays out; the
        // try block closes the socket after the activity is gone.
        try (ServerSocket silent = TestSupport.pointAtSilentPort()) {
            ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
            login = controller.get();
            enter(R.id.cet_phone_number, PHONE);
            enter(R.id.et_sms_verify_code, "123456");
            tap(R.id.tv_login);
            // While the request is out, the progress dialog exists as a fragment tagged
            // "progress_dialog".
            assertNotNull(login.getSupportFragmentManager().findFragmentByTag("progress_dialog"));
            // Taking the lifecycle to destroy with the dialog still up is the check; any exception
            // here fails the test.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void answersOfTheWrongShapeShowParseErrors() throws Exception {
        TestSupport.resetSingletons();
        // Every request gets a body with only a "res" field, which neither the send-code path nor
        // the register path can parse.
        wrongShape = TestSupport.answerWith("{\"res\":\"ok\"}");
        open();
        enter(R.id.cet_phone_number, PHONE);
        tap(R.id.tv_count_down);
        // A parse failure enables the send button again, the same way a network failure does.
        TestSupport.await(() -> send.isEnabled());
        assertEquals(text(R.string.parse_error), ShadowToast.getTextOfLatestToast());

        enter(R.id.et_sms_verify_code, "123456");
        tap(R.id.tv_login);
        // Register shows its parse error as a literal text, not through the parse_error resource
        // that send-code uses.
        TestSupport.await(() -> "返回数据解析出错".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void agreementLinkOpensTheProtocolPage() {
        TestSupport.resetSingletons();
        open();
        tap(R.id.tv_login_agreement);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The agreement is a bundled asset page, passed in the "url" and "title" extras that
        // WebViewActivity reads.
        assertEquals("file:///android_asset/protocol.html", web.getStringExtra("url"));
        assertEquals(text(R.string.protocol), web.getStringExtra("title"));
    }
}
