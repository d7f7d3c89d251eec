/*
 * Shows the launch screen, asks the presenter for splash-screen data, and after any answer
 * (success, failure or network error) waits one second before choosing where to go. The choice in
 * start runs in order: a stored version that differs from the installed version code opens the
 * user guide. Otherwise a received splash screen gets its own screen, and otherwise login state
 * picks the main or login page. The launcher closes itself after navigating on every branch.
 */
package com.valrorel.wysd.activity;

import android.os.Bundle;
import android.view.View;

import com.valrorel.wysd.R;
import com.valrorel.wysd.base.BaseActivity;
import com.valrorel.wysd.components.DaggerLauncherComponent;
import com.valrorel.wysd.contract.LauncherContract;
import com.valrorel.wysd.entry.response.SplashScreen;
import com.valrorel.wysd.modules.LauncherModule;
import com.valrorel.wysd.presenter.LauncherPresenter;
import com.valrorel.wysd.utils.CommonUtils;
import com.valrorel.wysd.utils.prefs.ConfigPrefs;
import com.valrorel.wysd.utils.prefs.UserInfoPrefs;

import java.util.List;

import javax.inject.Inject;

public class LauncherActivity extends BaseActivity implements LauncherContract.View {
    /**
     * Delay in milliseconds before leaving the launch screen, counted from when the splash request
     * returns, not from onCreate.
     */
    private static final long POST_DELAYED = 1000;
    @Inject
    LauncherPresenter presenter;
    private SplashScreen splashScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        DaggerLauncherComponent.builder()
                .launcherModule(new LauncherModule(this))
                .build()
                .inject(this);

        // Cleared before the request, so a failed request or an empty result leaves start on the
        // login or main-page branch.
        splashScreen = null;
        presenter.getSplashScreen();
    }

    public void intoOtherActivity() {
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                start();
            }
        }, POST_DELAYED);
    }

    private void start() {
        int versionCode = CommonUtils.getSoftwareVersionCode(this);
        // The comparison is plain inequality, so any difference, lower as well as higher, shows
        // the guide, and a splash screen that did arrive is ignored in that case.
        if (versionCode != ConfigPrefs.getInstance().getVersion()) {
            //第一次启动APP，显示用户引导页
            navigateToWelcomePage();
        } else if (splashScreen != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("SplashScreen", splashScreen);
            readyGo(SplashScreenActivity.class, bundle);
        } else {
            //跳转到登录页或者主页
            if (UserInfoPrefs.getInstance().isLogin()) {
                readyGo(MainActivity.class);
            } else {
                readyGo(LoginActivity.class);
            }
        }
        // Closing the launcher keeps back navigation from returning to it.
        finish();
    }

    private void navigateToWelcomePage() {
        readyGo(UserGuideActivity.class);
        finish();
    }

    @Override
    public void setPresenter(LauncherContract.Presenter presenter) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void getSplashScreenSuccess(List<SplashScreen> splashScreens) {
        if (splashScreens != null && splashScreens.size() > 0) {
            // Only the first entry is used; a null or empty list leaves splashScreen null, and
            // navigation still goes ahead.
            splashScreen = splashScreens.get(0);
        }
        intoOtherActivity();
    }

    @Override
    public void getSplashScreenFailed() {
        intoOtherActivity();
    }

    @Override
    public void onNetworkError(int errorCode, String errorMsg) {
        intoOtherActivity();
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }
}
