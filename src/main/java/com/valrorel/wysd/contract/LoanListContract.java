package com.valrorel.wysd.contract;

import com.valrorel.wysd.base.BasePresenter;
import com.valrorel.wysd.base.BaseView;
import com.valrorel.wysd.entry.response.BannerEntity;
import com.valrorel.wysd.entry.response.LoanEntity;
import com.valrorel.wysd.entry.response.LoanTypeEntry;
import com.valrorel.wysd.entry.response.MessageEntity;

import java.util.List;

public interface LoanListContract {
    /**
     * Banner and message each have success and failure callbacks; brandList has no failure
     * callback of its own.
     */
    interface Presenter extends BasePresenter<View> {
        void getBanner();

        void getMessage();

         void brandList();

        void setStatisticsUV(String viewpage, String actionpage, int categoryid);
    }

    interface View extends BaseView<Presenter> {
        void onGetBanner(List<BannerEntity> entities);

        void onGetBannerFailed();

        void onNetworkError(String network);

        /**
         * isLoadMore is a String here, unlike the boolean flag used by the other list contracts.
         */
        void onGetLoanListSuccess(List<LoanEntity> loanListEntity, String isLoadMore);

        void onGetLoanListFailed(int code, String message);

        void onGetMessage(MessageEntity entity);

        void onGetMessageFailed();

        void onGetTypeView(List<LoanTypeEntry> loanTypeEntries);

        void onGetMarqueeView(String start, String last, List<String> usernicky, List<String> loanAmount);

    }
}
