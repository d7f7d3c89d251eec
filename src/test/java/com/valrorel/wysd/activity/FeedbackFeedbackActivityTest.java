/*
 * Drives the feedback screen against a backend replacement that is started fresh for each test.
 * Blank text is rejected locally, valid text is sent with the stored user id and closes the
 * screen, and a refusal or a dead server leaves the screen open with a toast.
 */
package com.valrorel.wysd.activity;

import android.os.Looper;
import android.widget.EditText;

import com.valrorel.wysd.R;
import com.valrorel.wysd.TestSupport;
import com.valrorel.wysd.backend.BackendServer;
import com.valrorel.wysd.utils.prefs.UserInfoPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedbackFeedbackActivityTest {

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
    public void sendsTheTextWithTheUserIdAndCloses() {
        // Saved so the screen finds the id when it reads the stored user, because setUp's reset
        // left no user behind.
        UserInfoPrefs.getInstance().getUserInfo().setUserId("U1");
        UserInfoPrefs.getInstance().saveUserInfo();
        FeedbackFeedbackActivity activity = Robolectric.buildActivity(FeedbackFeedbackActivity.class).setup().get();
        EditText text = activity.findViewById(R.id.et_feedback);

        // Two spaces still get the empty message, so whitespace alone does not pass the check.
        text.setText("  ");
        activity.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        text.setText("希望增加更多产品");
        activity.findViewById(R.id.tv_submit).performClick();
        // Finishing is awaited because it follows a network round trip.
        TestSupport.await(activity::isFinishing);
        assertEquals(activity.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.feedbacks().size());
        assertEquals("U1", server.feedbacks().get(0).userPkid);
        assertEquals("希望增加更多产品", server.feedbacks().get(0).description);
    }

    /** A refusal shows the server's message, a dead server the network failure; the text stays. */
    @Test
    public void refusedOrFailedSubmissionSaysSoAndStays() {
        FeedbackFeedbackActivity activity = Robolectric.buildActivity(FeedbackFeedbackActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("希望增加更多产品");
        // no user id: the server refuses it
        activity.findViewById(R.id.tv_submit).performClick();
        // setUp cleared the stored user, so the submission carries no id and the backend's refusal
        // message is toasted.
        TestSupport.await(() -> "缺少用户编号或反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // This also resets the singletons, then points the app at a port with no listener.
        TestSupport.pointAtClosedPort();
        activity.findViewById(R.id.tv_submit).performClick();
        TestSupport.await(() -> activity.getString(R.string.common_network_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // The refused submission was not stored, and the second submission never reached the
        // backend.
        assertTrue(server.feedbacks().isEmpty());
    }
}
