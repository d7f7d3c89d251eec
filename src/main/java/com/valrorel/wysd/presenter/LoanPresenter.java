/*
 * Loads loan entries for a loan view and records click statistics. getLoanTypeList sends the
 * request Message as Base64 text and passes the caller's isClear flag back unchanged with the
 * list. Both requests share a CompositeSubscription that detachView clears before dropping the
 * view.
 */
package com.valrorel.wysd.presenter;

import android.support.annotation.NonNull;
import android.util.Base64;
import android.util.Log;

import com.valrorel.wysd.api.ApiLoader;
import com.valrorel.wysd.api.NewResponseEntity;
import com.valrorel.wysd.api.ResponseEntity;
import com.valrorel.wysd.contract.LoanContract;
import com.valrorel.wysd.entry.request.Message;
import com.valrorel.wysd.entry.response.LoanDataEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class LoanPresenter extends ApiLoader implements LoanContract.Presenter {
    /**
     * Dagger fills this field by injection, and attachView replaces it with the view it is given.
     */
    @Inject
    LoanContract.View mView;
    /**
     * Holds both requests; detachView cancels every one still out.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Override
    public void attachView(@NonNull LoanContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mCompositeSubscription.clear();
        mView = null;
    }

    @Inject
    public LoanPresenter() {

    }

    @Override
    public void getLoanTypeList(Message message, boolean isClear) {
        // The Message's toString() text is converted to bytes with the platform default charset
        // and then Base64-encoded. Base64.DEFAULT adds a newline, so a toString() of "ab" is sent
        // as "YWI=" followed by a newline.
        String base64Message = Base64.encodeToString(message.toString().getBytes(), Base64.DEFAULT);
        // The encoded payload is written to the error log on every call.
        Log.e("TAG", base64Message);
        mCompositeSubscription.add(observe(getApi().getLoanTypeList(base64Message))
                .subscribe(new Subscriber<NewResponseEntity<List<LoanDataEntity>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, including a parse error, goes to requestWasAborted, and in
                        // that case the view receives no list.
                        mView.requestWasAborted();
                    }

                    @Override
                    public void onNext(NewResponseEntity<List<LoanDataEntity>> response) {
                        // A null entity and a null payload both yield an empty list, so the view
                        // always gets a non-null list. isClear is passed through unchanged.
                        if (response != null) {
                            if (response.getResponse() != null) {
                                mView.onGetLoanTypeList(response.getResponse(), isClear);
                            } else {
                                mView.onGetLoanTypeList(new ArrayList<LoanDataEntity>(), isClear);
                            }
                        } else {
                            mView.onGetLoanTypeList(new ArrayList<LoanDataEntity>(), isClear);
                        }
                    }
                }));
    }

    /**
     * 点击次数统计UV
     */
    @Override
    public void setStatisticsUV(String product, String channel, int clickType){
        // The statistics result is discarded and errors are only logged, so nothing reaches the
        // view.
        mCompositeSubscription.add(observe(getApi().setStatisticsUV(product,channel,clickType))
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
                }));

    }
}
