package com.valrorel.wysd.contract;

import com.valrorel.wysd.base.BasePresenter;
import com.valrorel.wysd.base.BaseView;

public interface FeedbackFeedbackContract {
    interface Presenter extends BasePresenter<FeedbackFeedbackContract.View> {
        /**
         * Submissionofsuccess is the only View callback; no failure outcome is declared.
         */
        void opinion(String content,String mobile);

    }

    interface View extends BaseView<FeedbackFeedbackContract.Presenter> {
        void Submissionofsuccess();
    }
}
