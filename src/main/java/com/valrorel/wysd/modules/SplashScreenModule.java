/*
 * Exposes two things to the injection graph: the view given at construction and a
 * CompositeSubscription.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.SplashScreenContract;

import dagger.Provides;

import rx.subscriptions.CompositeSubscription;

@dagger.Module
public class SplashScreenModule {

    SplashScreenContract.View view;

    public SplashScreenModule(SplashScreenContract.View view) {
        this.view = view;
    }

    @Provides
    SplashScreenContract.View providesSplashScreenView() {
        return view;
    }

    @Provides
    CompositeSubscription provideSubscription() {
        // Each call builds a new, empty composite, so each consumer gets its own.
        return new CompositeSubscription();
    }

}
