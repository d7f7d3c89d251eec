/*
 * Links an about-us view to this presenter, and on detach drops the view and unsubscribes the
 * injected composite; the shown code issues no requests.
 */
package com.valrorel.wysd.presenter;

import android.support.annotation.NonNull;

import com.valrorel.wysd.api.ApiLoader;
import com.valrorel.wysd.contract.AboutUsContract;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class AboutUsPresenter extends ApiLoader implements AboutUsContract.Presenter{

    @Inject
    AboutUsContract.View mView;

    @Inject
    CompositeSubscription mCompositeSubscription;

    @Inject
    public AboutUsPresenter() {
    }

    @Override
    public void attachView(@NonNull AboutUsContract.View view) {

        mView = view;
        // Registers this presenter back on the view, so each holds the other until detachView
        // clears mView.
        mView.setPresenter(this);
    }

    @Override
    public void detachView() {
        mView = null;
        if (mCompositeSubscription != null)
            mCompositeSubscription.unsubscribe();
    }
}
