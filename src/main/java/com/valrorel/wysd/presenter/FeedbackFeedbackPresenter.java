/*
 * Submits user feedback through the inherited API and tells the attached view whether the
 * submission succeeded. Both the view and the composite that holds the request's subscription are
 * injected. detachView drops the view and unsubscribes the composite.
 */
package com.valrorel.wysd.presenter;

import android.support.annotation.NonNull;

import com.valrorel.wysd.api.ApiLoader;
import com.valrorel.wysd.api.NewResponseEntity;
import com.valrorel.wysd.contract.FeedbackFeedbackContract;

import javax.inject.Inject;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class FeedbackFeedbackPresenter extends ApiLoader implements FeedbackFeedbackContract.Presenter {


    @Inject
    FeedbackFeedbackContract.View mView;

    @Inject
    CompositeSubscription mCompositeSubscription;

    @Inject
    public FeedbackFeedbackPresenter() {
    }

    @Override
    public void attachView(@NonNull FeedbackFeedbackContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }
    @Override
    public void detachView() {
        mView = null;
        // The null check covers a presenter built without injection, where the composite field was
        // never set.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * 意见反馈
     */
    @Override
    public void opinion(String userPkid, String description) {

        // userPkid and description go to the API unchanged. The subscription joins the injected
        // composite so that detachView can cancel it.
        mCompositeSubscription.add(observe(getApi().opinion(userPkid, description)).subscribe(new Subscriber<NewResponseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Any stream error reports failure with an empty message.
                mView.onSubmitFailed("");
            }

            @Override
            public void onNext(NewResponseEntity newResponseEntity) {
                // Only a success code counts; a refusal reports the server's message.
                if (newResponseEntity.isSuccess()) {
                    mView.onSubmitSuccess();
                } else {
                    mView.onSubmitFailed(newResponseEntity.getMsg());
                }
            }

        }));
    }

}
