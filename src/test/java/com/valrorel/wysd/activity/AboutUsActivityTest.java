package com.valrorel.wysd.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.valrorel.wysd.R;
import com.valrorel.wysd.TestSupport;
import com.valrorel.wysd.backend.BackendServer;
import com.valrorel.wysd.fragment.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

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
    public void showsTheTextAndLogoItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutUsActivity.class)
                .putExtra(MineFragment.ABOUT, "关于我们的介绍")
                .putExtra(MineFragment.LOGO, server.baseUrl() + "files/logo.png");
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        assertEquals("关于我们的介绍", ((TextView) activity.findViewById(R.id.tv_about)).getText().toString());
        ImageView logo = activity.findViewById(R.id.iv_logo);
        TestSupport.await(() -> loaded(logo));
    }

    /** True once Glide has faded a downloaded image in over its placeholder. */
    static boolean loaded(ImageView view) {
        Drawable drawable = view.getDrawable();
        return drawable instanceof TransitionDrawable
                && ((TransitionDrawable) drawable).getDrawable(1) instanceof GlideDrawable;
    }
}
