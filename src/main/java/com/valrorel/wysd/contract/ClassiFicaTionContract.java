/*
 * Contract for loans fetched by a Message filter: the presenter requests the list and reports
 * usage statistics, and the view gets the loan list, a bare failure, or a network error with code
 * and message.
 */
package com.valrorel.wysd.contract;

import com.valrorel.wysd.base.BasePresenter;
import com.valrorel.wysd.base.BaseView;
import com.valrorel.wysd.entry.request.Message;
import com.valrorel.wysd.entry.response.LoanDataEntity;

import java.util.List;

public interface ClassiFicaTionContract {
    interface Presenter extends BasePresenter<View> {
        void getLoanListById(Message message);
        void setStatisticsUV(String product, String channel,
                             int clickType);
    }

    interface View extends BaseView<Presenter> {
        void getLoanSuccess(List<LoanDataEntity> loanList);
        void getLoanFailed();
        void onNetworkError(int code, String message);
    }
}
