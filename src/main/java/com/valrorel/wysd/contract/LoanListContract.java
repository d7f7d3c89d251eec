/*
 * Contract for a loan list screen assembled from several separate results: banners, a message,
 * loans under a section title, type entries, and marquee text. The view declares distinct success
 * and failure callbacks for banners, loans and the message, so one part can fail while the others
 * still arrive, plus a shared network-error callback that carries only a message.
 */
package com.valrorel.wysd.contract;

import com.valrorel.wysd.base.BasePresenter;
import com.valrorel.wysd.base.BaseView;
import com.valrorel.wysd.entry.response.BannerEntity;
import com.valrorel.wysd.entry.response.LoanEntity;
import com.valrorel.wysd.entry.response.LoanTypeEntry;
import com.valrorel.wysd.entry.response.MessageEntity;

import java.util.List;

public interface LoanListContract {
    interface Presenter extends BasePresenter<View> {
        void getBanner();

        void getMessage();

         void brandList();

        void setStatisticsUV(String product, String channel, int clickType);
    }

    interface View extends BaseView<Presenter> {
        void onGetBanner(List<BannerEntity> entities);

        void onGetBannerFailed();

        void onNetworkError(String message);

        /**
         * classifyTitle is the section title shown above the loans.
         */
        void onGetLoanListSuccess(List<LoanEntity> loanList, String classifyTitle);

        void onGetLoanListFailed(int code, String message);

        void onGetMessage(MessageEntity entity);

        void onGetMessageFailed();

        void onGetTypeView(List<LoanTypeEntry> loanTypeEntries);

        /**
         * Receives the marquee content as a start string, a last string and two separate string
         * lists, usernicky and loanAmount.
         */
        void onGetMarqueeView(String start, String last, List<String> usernicky, List<String> loanAmount);

    }
}
