/*
 * Contract for one loan product's details: getLoanDetail takes the product id as a String and ends
 * in success with a LoanDetailsEntity, a failure with code and message, or a network error with a
 * message only.
 */
package com.valrorel.wysd.contract;

import com.valrorel.wysd.base.BasePresenter;
import com.valrorel.wysd.base.BaseView;
import com.valrorel.wysd.entry.response.LoanDetailsEntity;

public interface LoanDetailContract {
    interface Presenter extends BasePresenter<View> {
        void getLoanDetail(String productId);
        void setStatisticsUV(String product, String channel,
                             int clickType);
    }

    interface View extends BaseView<Presenter> {
        void onGetLoanDetailSuccess(LoanDetailsEntity details);

        void onGetLoanDetailFailed(int code, String message);

        void onNetworkError(String message);

    }
}
