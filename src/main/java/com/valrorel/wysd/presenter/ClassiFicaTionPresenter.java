/*
 * Sends usage statistics and fetches loan lists through the inherited API, and reports loan
 * results to the attached view. Each request's subscription joins one composite that the presenter
 * creates itself; only the view comes from injection. detachView clears the composite first, so
 * pending requests are unsubscribed before the view reference is dropped.
 */
package com.valrorel.wysd.presenter;

import android.support.annotation.NonNull;
import android.util.Base64;
import android.util.Log;

import com.valrorel.wysd.api.ApiLoader;
import com.valrorel.wysd.api.NewResponseEntity;
import com.valrorel.wysd.api.ResponseEntity;
import com.valrorel.wysd.contract.ClassiFicaTionContract;
import com.valrorel.wysd.entry.request.Message;
import com.valrorel.wysd.entry.response.LoanDataEntity;
import com.google.gson.JsonParseException;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Loads loan lists and sends statistics; keeps every request's Subscription until detachView.
 */
public class ClassiFicaTionPresenter extends ApiLoader implements ClassiFicaTionContract.Presenter {

    /**
     * Final and created here; clear rather than unsubscribe keeps it usable after a detach and a
     * later reattach.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Inject
    ClassiFicaTionContract.View mView;

    @Inject
    public ClassiFicaTionPresenter() {
    }

    @Override
    public void setStatisticsUV(String product, String channel, int clickType) {
        // Fire-and-forget: the response is ignored and errors are only logged, so the view never
        // learns the outcome.
        mCompositeSubscription.add(observe(getApi().setStatisticsUV(product, channel, clickType)).subscribe(new Subscriber<ResponseEntity>() {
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
        }));
    }
    @Override
    public void getLoanListById(Message message) {
        // The message's toString text is encoded with the platform default charset. Base64.DEFAULT
        // also wraps the output every 76 characters and adds a trailing newline.
        String base64Message = Base64.encodeToString(message.toString().getBytes(), Base64.DEFAULT);
        Log.e("TAG",base64Message);
        mCompositeSubscription.add(observe(getApi().getLoanTypeList(base64Message)).subscribe(new Subscriber<NewResponseEntity<List<LoanDataEntity>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A JSON parse failure reports code -1 with a fixed message; any other error
                // reports code 0 with an empty message.
                if(e instanceof JsonParseException) {
                    mView.onNetworkError(-1, "数据解析错误");
                }  else {
                    mView.onNetworkError(0, "");
                }
            }

            @Override
            public void onNext(NewResponseEntity<List<LoanDataEntity>> listResponseEntity) {
                Log.i("wxf", "getLoanListById onNext: " + (listResponseEntity != null && listResponseEntity.getResponse() != null ? listResponseEntity.getResponse().size() : 0));
                // A null entity, a non-success flag or a null list each call getLoanFailed; an
                // empty list still counts as success.
                if (listResponseEntity != null && listResponseEntity.isSuccess() && listResponseEntity.getResponse() != null) {
                    mView.getLoanSuccess(listResponseEntity.getResponse());
                } else {
                    mView.getLoanFailed();
                }
            }

        }));
    }

    @Override
    public void attachView(@NonNull ClassiFicaTionContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void detachView() {
        mCompositeSubscription.clear();
        mView = null;
    }
}
