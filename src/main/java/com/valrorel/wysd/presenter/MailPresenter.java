/*
 * Holds the mail screen's view and a CompositeSubscription for its requests. attachView replaces
 * the injected view and hands this presenter to it, and detachView drops the view and unsubscribes
 * every held request.
 */
package com.valrorel.wysd.presenter;

import android.support.annotation.NonNull;

import com.valrorel.wysd.api.ApiLoader;
import com.valrorel.wysd.contract.MailContract;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

public class MailPresenter extends ApiLoader implements MailContract.Presenter {

    @Inject MailContract.View mView;
    @Inject CompositeSubscription mCompositeSubscription;

    @Inject
    public MailPresenter() {
    }

    @Override
    public void attachView(@NonNull MailContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void detachView() {
        mView = null;
        if (mCompositeSubscription != null) mCompositeSubscription.unsubscribe();
    }

}
