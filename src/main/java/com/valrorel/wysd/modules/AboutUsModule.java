/*
 * Dagger module that supplies the AboutUs screen's view and a new CompositeSubscription to the
 * graph.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.AboutUsContract;

import dagger.Provides;

import rx.subscriptions.CompositeSubscription;

@dagger.Module
public class AboutUsModule {
    AboutUsContract.View view;

    public AboutUsModule(AboutUsContract.View view) {
        this.view = view;
    }

    @Provides
    AboutUsContract.View providesAboutUsView() {
        return view;
    }

    /**
     * Unscoped, so every request for it returns a new empty CompositeSubscription.
     */
    @Provides
    CompositeSubscription provideSubscription() {
        return new CompositeSubscription();
    }
}
