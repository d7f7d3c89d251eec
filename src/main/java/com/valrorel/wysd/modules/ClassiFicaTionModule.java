/*
 * Dagger module that supplies the classification screen's view and a new CompositeSubscription to
 * the graph.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.ClassiFicaTionContract;

import dagger.Provides;

import rx.subscriptions.CompositeSubscription;

@dagger.Module
public class ClassiFicaTionModule {
   ClassiFicaTionContract.View view;

    public ClassiFicaTionModule(ClassiFicaTionContract.View view) {
        this.view = view;

    }


    @Provides
    ClassiFicaTionContract.View providesClassiFicaTionView() {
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
