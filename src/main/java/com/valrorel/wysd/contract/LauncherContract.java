/*
 * Contract for loading splash-screen entries: getSplashScreen ends in the view's success callback
 * with the list, a bare failure, or a network error carrying an int code and message.
 */
package com.valrorel.wysd.contract;

import com.valrorel.wysd.base.BasePresenter;
import com.valrorel.wysd.base.BaseView;
import com.valrorel.wysd.entry.response.SplashScreen;

import java.util.List;

public interface LauncherContract extends BaseView<BasePresenter> {
    interface Presenter extends BasePresenter<View> {
        void getSplashScreen();
    }

    interface View extends BaseView<Presenter> {
        void getSplashScreenSuccess(List<SplashScreen> splashScreenList);
        void getSplashScreenFailed();
        void onNetworkError(int code, String message);
    }
}
