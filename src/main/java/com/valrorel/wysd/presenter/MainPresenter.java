/*
 * Asks the API for version information of a given type and passes the returned list to the main
 * view. Both fields come from member injection. attachView swaps in the given view and registers
 * this presenter with it, and detachView clears the view and unsubscribes the shared
 * CompositeSubscription.
 */
package com.valrorel.wysd.presenter;

import android.support.annotation.NonNull;

import com.valrorel.wysd.api.ApiLoader;
import com.valrorel.wysd.api.NewResponseEntity;
import com.valrorel.wysd.contract.MainContract;
import com.valrorel.wysd.entry.response.NewVersionEntity;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class MainPresenter extends ApiLoader implements MainContract.Presenter {
    @Inject
    MainContract.View mView;
    @Inject
    CompositeSubscription mCompositeSubscription;

    @Inject
    public MainPresenter() {
    }

    @Override
    public void attachView(@NonNull MainContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void detachView() {
        mView = null;
        if (mCompositeSubscription != null) mCompositeSubscription.unsubscribe();
    }

    @Override
    public void newVersion(String type) {
        // Held by mCompositeSubscription, so detachView cancels it.
        mCompositeSubscription.add(observe(getApi().newVersion(type))
                .subscribe(new Subscriber<NewResponseEntity<List<NewVersionEntity>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, whether from the network or from parsing, is reported the
                        // same way through requestWasAborted.
                        mView.requestWasAborted();
                    }

                    @Override
                    public void onNext(NewResponseEntity<List<NewVersionEntity>> listNewResponseEntity) {
                        // A reply with a null body is dropped without telling the view; otherwise
                        // the list is passed on even if it is empty.
                        if (listNewResponseEntity.getResponse() != null) {

                            mView.onGetVersion(listNewResponseEntity.getResponse());
                        }
                    }
                }));

    }
}
