/*
 * A Dagger module that supplies the login screen's view and a subscription container to whatever
 * is injected through it.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.LoginContract;

import dagger.Provides;

import rx.subscriptions.CompositeSubscription;

/**
 * Binds the login view and gives each injection its own subscription container.
 */
@dagger.Module
public class LoginModule {
    /**
     * Set only by the constructor. providesLoginView returns it unchanged, so a null here fails in
     * LoginModule_ProvidesLoginViewFactory.get().
     */
    LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @Provides
    LoginContract.View providesLoginView() {
        return view;
    }

    @Provides
    CompositeSubscription provideSubscription() {
        // A new container on every call, so detachView of one presenter leaves others untouched.
        return new CompositeSubscription();
    }
}
