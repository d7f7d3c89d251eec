/*
 * Sends a UV statistics call for a product, channel and click type, and keeps the subscription so
 * detachView can cancel it. No result reaches the view: onNext and onCompleted are empty, and
 * onError only logs. attachView just stores the view and does not register this presenter with it.
 */
package com.valrorel.wysd.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.valrorel.wysd.api.ApiLoader;
import com.valrorel.wysd.api.ResponseEntity;
import com.valrorel.wysd.contract.SplashScreenContract;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class SplashScreenPresenter extends ApiLoader implements SplashScreenContract.Presenter {
    @Inject SplashScreenContract.View mView;
    /**
     * Holds only the latest request. Each setStatisticsUV call overwrites it, so detachView can
     * cancel only the most recent one.
     */
    private Subscription mSubscription;

    @Inject
    public SplashScreenPresenter() {
    }

    @Override
    public void attachView(@NonNull SplashScreenContract.View view) {
        mView = view;

    }

    @Override
    public void detachView() {
        // Null-checked because detach may come before any request. The field is reset, so a second
        // detach skips the unsubscribe.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        mView = null;
    }

    @Override
    public void setStatisticsUV(String product, String channel, int clickType) {
        mSubscription = observe(getApi().setStatisticsUV(product, channel, clickType))
                .subscribe(new Subscriber<ResponseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("TAG", e.toString());
                    }

                    @Override
                    public void onNext(ResponseEntity responseEntity) {

                    }
                });

    }
}
