/*
 * Starts the QR-code screen against a local backend, waits until Glide has faded the downloaded
 * image in, then taps the copy label and checks the clipboard text and the toast. setUp starts a
 * backend before each test and tearDown stops it, so every test gets its own server.
 */
package com.valrorel.wysd.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.valrorel.wysd.R;
import com.valrorel.wysd.TestSupport;
import com.valrorel.wysd.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WechatCodeActivityTest {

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
    public void showsTheCodeAndCopiesTheText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WechatCodeActivity.class)
                .putExtra(WechatCodeActivity.WECHATURL, server.baseUrl() + "files/wechat-qr.png");
        WechatCodeActivity activity = Robolectric.buildActivity(WechatCodeActivity.class, intent).setup().get();
        ImageView code = activity.findViewById(R.id.wechatcode);
        // The copy button is tapped only after the image has loaded, so the test covers the screen
        // in its finished state.
        TestSupport.await(() -> loaded(code));

        activity.findViewById(R.id.tv_copy).performClick();
        // Idling the main looper runs the work posted by the click before the clipboard and the
        // toast are read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.getString(R.string.wechat_code_content),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
    }

    /** True once Glide has faded a downloaded image in over its placeholder. */
    private static boolean loaded(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Layer 1 of a TransitionDrawable is the one faded in, while the placeholder stays at
        // layer 0, so a placeholder alone or a plain drawable fails this check.
        return drawable instanceof TransitionDrawable
                && ((TransitionDrawable) drawable).getDrawable(1) instanceof GlideDrawable;
    }
}
