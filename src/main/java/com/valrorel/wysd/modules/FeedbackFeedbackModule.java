/*
 * Dagger module that supplies the feedback screen's view and a new CompositeSubscription to the
 * graph.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.FeedbackFeedbackContract;

import dagger.Provides;

import rx.subscriptions.CompositeSubscription;

@dagger.Module
public class FeedbackFeedbackModule {
    FeedbackFeedbackContract.View view;

    public FeedbackFeedbackModule(FeedbackFeedbackContract.View view) {
        this.view = view;
    }

    @Provides
    FeedbackFeedbackContract.View providesFeedbackFeedbackView() {
        return view;
    }

    /**
     * Unscoped, so every request for it creates a new empty CompositeSubscription.
     */
    @Provides
    CompositeSubscription provideSubscription() {
        return new CompositeSubscription();
    }

}
