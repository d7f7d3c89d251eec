/*
 * Checks that the guide's jump button stores the installed version code and then opens login or
 * main, depending on whether the stored user has a token. jump builds a fresh guide, moves its
 * pager straight to the last page, idles the looper and taps the jump button. It returns the class
 * name of the activity that was started.
 */
package com.valrorel.wysd.activity;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.valrorel.wysd.R;
import com.valrorel.wysd.TestSupport;
import com.valrorel.wysd.utils.CommonUtils;
import com.valrorel.wysd.utils.prefs.ConfigPrefs;
import com.valrorel.wysd.utils.prefs.UserInfoPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserGuideActivityTest {

    /** Pages on to the last guide page and taps its jump button; returns the screen started. */
    private static String jump() {
        UserGuideActivity activity = Robolectric.buildActivity(UserGuideActivity.class).setup().get();
        ViewGroup banner = activity.findViewById(R.id.sgb);
        ((ViewPager) banner.getChildAt(0)).setCurrentItem(UserGuideActivity.getUserGuides().size() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.sgb_jump).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void jumpStoresTheVersionAndLeaves() {
        // The test starts from empty singletons, so there is no token and the first jump goes to
        // login.
        TestSupport.resetSingletons();
        assertEquals(LoginActivity.class.getName(), jump());
        assertEquals(CommonUtils.getSoftwareVersionCode(RuntimeEnvironment.getApplication()),
                ConfigPrefs.getInstance().getVersion());

        UserInfoPrefs.getInstance().getUserInfo().setToken("token");
        // Saving the token makes the second jump choose main.
        UserInfoPrefs.getInstance().saveUserInfo();
        assertEquals(MainActivity.class.getName(), jump());
    }
}
