/*
 * Shows the splash screen with an optional advert image and counts down about four seconds on the
 * skip label. It then opens MainActivity when UserInfoPrefs reports a login, and LoginActivity
 * otherwise. Tapping skip leaves at once. Tapping the image, when advert data came in the
 * SplashScreen extra, records it through the presenter and an analytics event and opens the advert
 * in WebViewActivity. The timer is built in onCreate, started in each onStart, and cancelled on
 * the advert path and in onDestroy.
 */
package com.valrorel.wysd.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valrorel.wysd.R;
import com.valrorel.wysd.base.BaseActivity;
import com.valrorel.wysd.components.DaggerSplashScreenComponent;
import com.valrorel.wysd.contract.SplashScreenContract;
import com.valrorel.wysd.entry.response.SplashScreen;
import com.valrorel.wysd.modules.SplashScreenModule;
import com.valrorel.wysd.presenter.SplashScreenPresenter;
import com.valrorel.wysd.utils.prefs.UserInfoPrefs;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 启动页
 *
 */

public class SplashScreenActivity extends BaseActivity implements SplashScreenContract.View {

    /**
     * 毫秒
     */
    private static final long COUNTDOWN_INTERVAL = 1000;
    /**
     * 毫秒
     **/
    private static final long MILLIS_IN_FUTURE = (1000 * 5) + 1000;
    private static final long POST_DELAYED = 1000 * 5;
    @BindView(R.id.iv_splash)
    ImageView iv_splash;
    @BindView(R.id.skip)
    TextView skip;
    @Inject
    SplashScreenPresenter mPresenter;
    private CountDownTimer mCountDownTimer;
    ValueAnimator valueAnimator;
    long second;
    SplashScreen splashScreen = null;
    private static final String ADVERTISING_POSITION = "AdvertisingPosition";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        DaggerSplashScreenComponent.builder().splashScreenModule(new SplashScreenModule(this)).build().inject(this);
        // The SplashScreen extra carries the advert; without it no image is loaded and image taps
        // do nothing.
        splashScreen = (SplashScreen) getIntent().getExtras().getSerializable("SplashScreen");
        if (splashScreen != null) {
            // Concatenating with "" passes a String even when getUrl() returns null. A failed load
            // shows welcome_page, and thumbnail(0.1f) shows a preview at 10% size first.
            Glide.with(this).load("" + splashScreen.getUrl())
                    .thumbnail(0.1f)
                    .error(R.mipmap.welcome_page).into(iv_splash);
        }
        skip.setText("跳过 5s");
        // Each tick decrements second before showing it, so from 4 the ticks show 3s, then 2s and
        // so on, after the first "跳过 5s" label.
        second = 4;
        // Runs 4050 ms with a 1000 ms interval; onFinish leaves through startOtherActivity, the
        // same path a skip tap takes.
        mCountDownTimer = new CountDownTimer(4050L, COUNTDOWN_INTERVAL) {


            @Override
            public void onTick(long millisUntilFinished) {
                second--;
                skip.setText("跳过" + second + "s");
            }

            @Override
            public void onFinish() {
                skip.setText("跳过");
                startOtherActivity();
            }
        };

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Started on every onStart, so coming back to this screen starts the 4050 ms countdown
        // again, from 5 s.
        second = 4;
        mCountDownTimer.start();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @OnClick({R.id.iv_splash, R.id.skip})
    public void skipSplashScreen(View view) {
        switch (view.getId()) {
            case R.id.skip:
                startOtherActivity();
                break;
            case R.id.iv_splash:
                // 没有广告数据时不跳转
                if (splashScreen == null) {
                    // With no advert there is no url to open, so the tap is ignored and the
                    // countdown keeps running.
                    break;
                }
                String startupUrl = splashScreen.getStartupUrl();
                Bundle bundle = new Bundle();
                bundle.putString("url", startupUrl);
                bundle.putString("title", splashScreen.getTitle());
                bundle.putInt("splashtoactivity", 1);
                String channel = "G008";
                // Passes the title, the fixed channel string and 4 to the presenter before
                // navigating.
                mPresenter.setStatisticsUV(splashScreen.getTitle(), channel, 4);
                HashMap<String,String> map = new HashMap<>();
                // The analytics event is only sent when the title is non-empty, and the title goes
                // in as the "name" attribute.
                if (!TextUtils.isEmpty(splashScreen.getTitle()) && !"".equals(splashScreen.getTitle())){
                    map.put("name",splashScreen.getTitle());
                    MobclickAgent.onEvent(this,ADVERTISING_POSITION,map);
                }
                readyGo(WebViewActivity.class, bundle);
                // Cancelled here so its onFinish cannot also launch Main or Login after the web
                // page opens.
                mCountDownTimer.cancel();
                finish();
                intoAnim();
                break;
        }
    }

    private void startOtherActivity() {
        // Picks the next screen from the stored login state, then finishes this one so back does
        // not return to the splash.
        if (UserInfoPrefs.getInstance().isLogin()) {
            readyGo(MainActivity.class);
        } else {
            readyGo(LoginActivity.class);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // The null check keeps onDestroy from throwing if injection never ran.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    public void setPresenter(SplashScreenContract.Presenter presenter) {
        mPresenter = (SplashScreenPresenter) presenter;
    }
}
