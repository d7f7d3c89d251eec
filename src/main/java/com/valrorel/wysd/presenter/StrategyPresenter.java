/*
 * Requests one page of strategy entries from the shared API and reports the result to a view that
 * is set by field injection. Each request's subscription is held in one composite, so detachView
 * can cancel pending requests before it drops the view. Responses that succeed with a payload go
 * to getStrategyListSuccess, other responses go to getStrategyListFailed, and stream errors go to
 * onNetworkError.
 */
package com.valrorel.wysd.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.valrorel.wysd.api.ApiLoader;
import com.valrorel.wysd.api.NewResponseEntity;
import com.valrorel.wysd.contract.StrategyContract;
import com.valrorel.wysd.entry.response.Strategy;
import com.valrorel.wysd.utils.Const;
import com.google.gson.JsonParseException;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class StrategyPresenter extends ApiLoader implements StrategyContract.Presenter{

    @Inject
    StrategyContract.View mView;
    /**
     * clear() unsubscribes the held requests but leaves the composite open, so getStrategyList
     * calls after a detach can still add to it.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Inject
    public StrategyPresenter() {
    }

    @Override
    public void getStrategyList(int pageNum) {
        // Every request is held, so detachView cancels a refresh and a load-more alike.
        mCompositeSubscription.add(observe(getApi().strategyList(pageNum, Const.PAGESIZE))
                .subscribe(new Subscriber<NewResponseEntity<List<Strategy>>>() {
                    @Override
                    public void onCompleted() {

                        Log.i("wxf", "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // mView is null after detachView, and this guard skips the callback in
                        // that case.
                        if(mView != null) {
                            // A parse failure reports code -1 with a message. Any other error
                            // reports code 0 with an empty message.
                            if(e instanceof JsonParseException) {
                                mView.onNetworkError(-1, "数据解析错误");
                            } else {
                                mView.onNetworkError(0, "");
                            }
                        }
                    }

                    @Override
                    public void onNext(NewResponseEntity<List<Strategy>> entity) {
                        // An empty list still counts as success. Only a null entity, a false
                        // isSuccess or a null payload reaches the failure callback.
                        if(entity != null && entity.isSuccess() && entity.getResponse() != null) {
                            mView.getStrategyListSuccess(entity.getResponse());
                        } else {
                            mView.getStrategyListFailed();
                        }
                    }
                }));
    }

    @Override
    public void attachView(@NonNull StrategyContract.View view) {

    }

    @Override
    public void detachView() {
        mCompositeSubscription.clear();
        mView = null;
    }
}
