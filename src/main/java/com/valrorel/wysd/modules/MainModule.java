/*
 * A Dagger module for the main screen that supplies the view given at construction and a
 * subscription container.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.MainContract;

import dagger.Provides;

import rx.subscriptions.CompositeSubscription;

/**
 * Binds the main view and gives each injection its own subscription container.
 */
@dagger.Module
public class MainModule {
    /**
     * Set only by the constructor and returned as is by providesMainView.
     */
    MainContract.View view;

    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @Provides
    MainContract.View providesMainView() {
        return view;
    }

    @Provides
    CompositeSubscription provideSubscription() {
        // A new container on every call, so each injected object gets its own subscriptions.
        return new CompositeSubscription();
    }
}
