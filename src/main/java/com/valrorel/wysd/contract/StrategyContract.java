/*
 * Contract for paged strategy lists: getStrategyList takes an int page and ends in the view's
 * success with the list, a bare failure, or a network error with code and message.
 */
package com.valrorel.wysd.contract;

import com.valrorel.wysd.base.BasePresenter;
import com.valrorel.wysd.base.BaseView;
import com.valrorel.wysd.entry.response.Strategy;

import java.util.List;

/**
 * @description 攻略
 */
public interface StrategyContract {
     interface Presenter extends BasePresenter<View> {
        void getStrategyList(int page);
    }

    interface View extends BaseView<Presenter> {
        void getStrategyListSuccess(List<Strategy> strategies);
        void getStrategyListFailed();
        void onNetworkError(int code, String message);
    }
}
