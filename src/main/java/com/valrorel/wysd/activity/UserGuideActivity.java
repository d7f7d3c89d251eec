/*
 * Shows the user guide as a scrolling three-page image banner. When the banner's jump action
 * fires, it saves the installed version code to ConfigPrefs, then opens MainActivity if the user
 * is logged in or LoginActivity if not, and finishes itself.
 */
package com.valrorel.wysd.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrorel.wysd.FlowApplication;
import com.valrorel.wysd.R;
import com.valrorel.wysd.base.BaseActivity;
import com.valrorel.wysd.utils.CommonUtils;
import com.valrorel.wysd.utils.prefs.ConfigPrefs;
import com.valrorel.wysd.utils.prefs.UserInfoPrefs;
import com.valrorel.wysd.views.banner.SimpleGuideBanner;
import com.valrorel.wysd.views.banner.anim.select.ZoomInEnter;
import com.valrorel.wysd.views.banner.transform.DepthTransformer;

import java.util.ArrayList;

public class UserGuideActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_guide);
        initGuideBanner();
    }

    private void initGuideBanner() {
        SimpleGuideBanner sgb = findViewById(R.id.sgb);
        // Indicator dots are 6 by 6 with 6 between them. Pages enter with ZoomInEnter and turn
        // with DepthTransformer, and scrolling starts as soon as the source is set.
        sgb.setIndicatorWidth(6f)
                .setIndicatorHeight(6f)
                .setIndicatorGap(6f)
                .setIndicatorCornerRadius(3.5f)
                .setSelectAnimClass(ZoomInEnter.class)
                .setTransformerClass(DepthTransformer.class)
                .barPadding(0f, 10f, 0f, 10f)
                .setSource(getUserGuides())
                .startScroll();
        sgb.setOnJumpClickL(new SimpleGuideBanner.OnJumpClickL() {
            @Override
            public void onJumpClick() {
                int versionCode = CommonUtils.getSoftwareVersionCode(FlowApplication.getInstance().getApplicationContext());
                // Records the current version code before leaving, so the preference holds the
                // version for which the guide was shown.
                ConfigPrefs.getInstance().putVersion(versionCode);
                start();
            }
        });
    }


    /**
     * List order is page order, and each entry is an image resource id.
     */
    public static ArrayList<Integer> getUserGuides() {
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.mipmap.boot_page_one);
        list.add(R.mipmap.boot_page_two);
        list.add(R.mipmap.boot_page_three);
        return list;
    }


    @Override
    public View getLoadingTargetView() {
        return null;
    }


    private void start() {
        if (UserInfoPrefs.getInstance().isLogin()) {

            Intent intent = new Intent();
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
        } else {

            Intent intent = new Intent();
            intent.setClass(this, LoginActivity.class);
            startActivity(intent);
        }
        // Finishing after either start removes the guide from the back stack.
        finish();
    }
}
