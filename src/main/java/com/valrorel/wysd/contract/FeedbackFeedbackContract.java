package com.valrorel.wysd.contract;

import com.valrorel.wysd.base.BasePresenter;
import com.valrorel.wysd.base.BaseView;

public interface FeedbackFeedbackContract {
    interface Presenter extends BasePresenter<FeedbackFeedbackContract.View> {
        /**
         * Ends in onSubmitSuccess, or in onSubmitFailed with the server's message ("" when the
         * request itself failed).
         */
        void opinion(String userPkid, String description);

    }

    interface View extends BaseView<FeedbackFeedbackContract.Presenter> {
        void onSubmitSuccess();

        void onSubmitFailed(String message);
    }
}
