/*
 * Contract whose presenter only reports usage statistics by product, channel and click type; the
 * view declares no callbacks.
 */
package com.valrorel.wysd.contract;

import com.valrorel.wysd.base.BasePresenter;
import com.valrorel.wysd.base.BaseView;

public interface SplashScreenContract {
    interface Presenter extends BasePresenter<View> {
        void setStatisticsUV(String product, String channel,
                             int clickType);
    }

    interface View extends BaseView<Presenter> {

    }
}
