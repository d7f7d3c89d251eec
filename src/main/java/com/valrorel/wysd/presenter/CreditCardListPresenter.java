/*
 * Fetches paged credit card lists and banner entries through the inherited API and reports each
 * outcome to the attached view. attachView sets the view; it is not injected. Every request's
 * subscription goes into one composite, which detachView clears so pending requests are
 * unsubscribed. getRequestParam turns the page number into the value sent with each list call.
 */
package com.valrorel.wysd.presenter;

import android.support.annotation.NonNull;

import com.valrorel.wysd.api.ApiLoader;
import com.valrorel.wysd.api.ResponseEntity;
import com.valrorel.wysd.contract.CreditCardListContract;
import com.valrorel.wysd.entry.response.BannerEntity;
import com.valrorel.wysd.entry.response.CreditCardListEntity;
import com.valrorel.wysd.utils.Const;
import com.google.gson.JsonParseException;

import java.util.List;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * 信用卡列表Presenter
 */

public class CreditCardListPresenter extends ApiLoader implements CreditCardListContract.Presenter {

    /**
     * Holds the list and banner requests; detachView cancels every one still out.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    /**
     * Null before attachView and after detachView.
     */
    private CreditCardListContract.View mView;

    @Override
    public void attachView(@NonNull CreditCardListContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void detachView() {
        mView = null;

        // Cleared, not unsubscribed, so a repeated detachView is a no-op.
        mCompositeSubscription.clear();
    }

    /**
     * 获取信用卡列表数据
     * @param isRefresh 是否下拉刷新，true表示为下拉刷新
     * @param pageNum 当前页
     */
    @Override
    public void getCreditCardList(final boolean isRefresh, int pageNum) {
        // The page sent is computed from isRefresh and pageNum. isRefresh is final because the
        // anonymous subscriber reads it and passes it back to the view along with the data.
        mCompositeSubscription.add(observe(getApi().getCreditCardList(getRequestParam(isRefresh, pageNum)))
                .subscribe(new Subscriber<ResponseEntity<CreditCardListEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A JSON parse failure maps to Const.ERROR_CODE_PARSE with an empty
                        // message; every other error is reported as a network error.
                        if(e instanceof JsonParseException) {
                            mView.onGetCreditCardListFailed(Const.ERROR_CODE_PARSE, "");
                        }  else {
                            mView.onNetworkError("");
                        }
                    }

                    @Override
                    public void onNext(ResponseEntity<CreditCardListEntity> entity) {
                        // A null entity is treated like a network error. An entity that is not
                        // successful or carries no data passes the server's res code and msg to
                        // the view.
                        if (entity != null) {
                            if (entity.isSuccess()
                                    && entity.getData() != null) {
                                mView.onGetCreditCardListSuccess(isRefresh, entity.getData());
                            } else {
                                mView.onGetCreditCardListFailed(entity.getRes(), entity.getMsg());
                            }
                        } else {
                            mView.onNetworkError("");
                        }
                    }
                }));
    }

    /**
     * 获取顶部广告条
     */
    @Override
    public void getBanner(int type) {
        mCompositeSubscription.add(observe(getApi().getBanner(type))
                .subscribe(new Subscriber<ResponseEntity<List<BannerEntity>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onGetBannerFailed();
                    }

                    @Override
                    public void onNext(ResponseEntity<List<BannerEntity>> entity) {
                        // An empty list counts as a failure, so onGetBanner always receives at
                        // least one entry.
                        if (entity != null && entity.isSuccess()
                                && entity.getData() != null && entity.getData().size() > 0) {
                            mView.onGetBanner(entity.getData());
                        } else {
                            mView.onGetBannerFailed();
                        }
                    }
                }));
    }

    private int getRequestParam(boolean isRefresh, int pageNum) {
        // A refresh always asks for page 1; otherwise the next page is requested, so pageNum 3
        // sends 4 and pageNum 0 sends 1.
        return isRefresh ? 1 : pageNum + 1;
    }
}
