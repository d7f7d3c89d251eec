/*
 * Loads one loan's details for a detail view and records click statistics. attachView stores the
 * view and registers this presenter with it. Both requests go into one CompositeSubscription,
 * which detachView clears after nulling the view. Results reach the view as success, as a failure
 * carrying the server's code and message, or as a network error.
 */
package com.valrorel.wysd.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.valrorel.wysd.api.ApiLoader;
import com.valrorel.wysd.api.ResponseEntity;
import com.valrorel.wysd.contract.LoanDetailContract;
import com.valrorel.wysd.entry.response.LoanDetailsEntity;
import com.valrorel.wysd.utils.Const;
import com.google.gson.JsonParseException;

import javax.inject.Inject;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class LoanDetailPresenter extends ApiLoader implements LoanDetailContract.Presenter {
    /**
     * Holds the requests of getLoanDetail and setStatisticsUV; detachView cancels every one still
     * out.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Dagger fills this field by injection, and attachView replaces it with the view it is given.
     */
    @Inject
    LoanDetailContract.View mView;

    @Inject
    public LoanDetailPresenter() {
    }

    @Override
    public void attachView(@NonNull LoanDetailContract.View view) {
        mView = view;
        // Besides storing the view, attachView hands this presenter to it through setPresenter.
        mView.setPresenter(this);
    }

    @Override
    public void detachView() {
        mView = null;
        // clear() unsubscribes every held request but keeps the composite usable, so later calls
        // can still add new requests.
        mCompositeSubscription.clear();
    }

    @Override
    public void getLoanDetail(String loanId) {
        mCompositeSubscription.add(observe(getApi().getLoanDetail(loanId))
                .subscribe(new Subscriber<ResponseEntity<LoanDetailsEntity>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Parse errors go to onGetLoanDetailFailed with Const.ERROR_CODE_PARSE and
                        // an empty message; any other error is treated as a network error.
                        if (e instanceof JsonParseException) {
                            mView.onGetLoanDetailFailed(Const.ERROR_CODE_PARSE, "");
                        } else {
                            mView.onNetworkError("");
                        }
                    }

                    @Override
                    public void onNext(ResponseEntity<LoanDetailsEntity> responseEntity) {
                        // There are three outcomes. A successful entity with non-null data is a
                        // success. A present entity that failed or has no data passes on its own
                        // result code and message. A null entity is treated as a network error.
                        if (responseEntity != null) {
                            if (responseEntity.isSuccess() && responseEntity.getData() != null) {
                                mView.onGetLoanDetailSuccess(responseEntity.getData());
                            } else {
                                mView.onGetLoanDetailFailed(responseEntity.getRes(), responseEntity.getMsg());
                            }
                        } else {
                            mView.onNetworkError("");
                        }
                    }
                }));
    }

    /**
     * 点击次数统计UV
     */
    @Override
    public void setStatisticsUV(String product, String channel, int clickType) {
        // The response is ignored and errors are only logged, so the view never learns how the
        // statistics call went.
        mCompositeSubscription.add(observe(getApi().setStatisticsUV(product, channel, clickType))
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
