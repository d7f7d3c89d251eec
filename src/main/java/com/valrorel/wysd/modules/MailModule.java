/*
 * Dagger module that supplies the mail screen's view and a new CompositeSubscription to the graph.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.MailContract;

import dagger.Provides;

import rx.subscriptions.CompositeSubscription;

@dagger.Module
public class MailModule {
    MailContract.View view;

    public MailModule(MailContract.View view) {
        this.view = view;
    }

    @Provides
    MailContract.View providesMailView() {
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
