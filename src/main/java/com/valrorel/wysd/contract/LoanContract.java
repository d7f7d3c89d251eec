/*
 * Contract for loading loan lists by a Message filter; the view receives either the resulting list
 * or requestWasAborted.
 */
package com.valrorel.wysd.contract;

import com.valrorel.wysd.base.BasePresenter;
import com.valrorel.wysd.base.BaseView;
import com.valrorel.wysd.entry.request.Message;
import com.valrorel.wysd.entry.response.LoanDataEntity;

import java.util.List;

public interface LoanContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * onGetLoanTypeList carries the same isClear flag back; requestWasAborted is the only
         * other declared outcome.
         */
        void getLoanTypeList(Message message,boolean isClear);
        /**
         * Takes a product, a channel and an int click type; no view callback is declared for this
         * call, so its outcome never reaches the view.
         */
        void setStatisticsUV(String product, String channel,
                             int clickType);
    }

    interface View extends BaseView<Presenter> {
        void onGetLoanTypeList(List<LoanDataEntity> loanList,boolean isClear);
        void requestWasAborted();
    }
}
