/*
 * Drives a loan-list screen with independent requests: a brand list that feeds the marquee,
 * category and type sections, banners, a message, and click statistics. Each subscription joins
 * one CompositeSubscription, which detachView clears before dropping the view. Each callback turns
 * a response into either a success call carrying data or a failure call on the view.
 */
package com.valrorel.wysd.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.valrorel.wysd.api.ApiLoader;
import com.valrorel.wysd.api.NewResponseEntity;
import com.valrorel.wysd.api.ResponseEntity;
import com.valrorel.wysd.contract.LoanListContract;
import com.valrorel.wysd.entry.response.BannerEntity;
import com.valrorel.wysd.entry.response.BrandListRes;
import com.valrorel.wysd.entry.response.MessageEntity;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class LoanListPresenter extends ApiLoader implements LoanListContract.Presenter {
    /**
     * Dagger fills this field by injection, and attachView may replace it with another view.
     */
    @Inject
    LoanListContract.View mView;
    /**
     * Holds all four requests; detachView cancels every one still out.
     */
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Inject
    public LoanListPresenter() {
        // Logs once for each constructed instance, so the log shows every time injection builds a
        // presenter.
        Log.i("wxf", "LoanListPresenter: 注入");
    }

    @Override
    public void attachView(@NonNull LoanListContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // The subscriptions are cancelled before the view is cleared. Once unsubscribed, a
        // subscriber receives no further callbacks.
        mCompositeSubscription.clear();
        mView = null;
    }

    @Override
    public void brandList() {
        mCompositeSubscription.add(observe(getApi().brandList())
                .subscribe(new Subscriber<NewResponseEntity<BrandListRes>>() {
                    @Override
                    public void onCompleted() {
                        Log.i("brandList", "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error, whether a parse failure or a network failure, is reported
                        // as onNetworkError with an empty message.
                        Log.i("brandList", "onError: "+e.toString());
                        mView.onNetworkError("");
                    }

                    @Override
                    public void onNext(NewResponseEntity<BrandListRes> response) {
                        Log.i("brandList", "onNext: ");
                        if (response != null) {
                            // With a payload, the view gets three calls in order: marquee data,
                            // then the classified list with its title, then the loan list for the
                            // type view. A missing payload is reported with the entity's code and
                            // message, and a null entity counts as a network error.
                            if (response.getResponse() != null) {
                                mView.onGetMarqueeView(response.getResponse().getGodmsg(),
                                        response.getResponse().getStrategy(),
                                        response.getResponse().getGodmsgList(),
                                        response.getResponse().getStrategyList());
                                mView.onGetLoanListSuccess(response.getResponse().getClassifyList(),
                                        response.getResponse().getClassifyTitle());
                                mView.onGetTypeView(response.getResponse().getLoanList());
                            } else {
                                mView.onGetLoanListFailed(response.getCode(), response.getMsg());
                            }
                        } else {
                            mView.onNetworkError("");
                        }
                    }
                }));
    }

    @Override
    public void getBanner() {
        // The banner request always passes the fixed argument 1 to getBanner.
        mCompositeSubscription.add(observe(getApi().getBanner(1)).subscribe(new Subscriber<ResponseEntity<List<BannerEntity>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) {
                    mView.onGetBannerFailed();
                }
            }

            @Override
            public void onNext(ResponseEntity<List<BannerEntity>> bannerListResponseEntity) {
                // Only a successful entity with a non-empty list reaches onGetBanner. Null,
                // unsuccessful and null-data responses all end in onGetBannerFailed, and so does a
                // successful response with zero banners.
                if (bannerListResponseEntity != null && bannerListResponseEntity.isSuccess()) {
                    if (bannerListResponseEntity.getData() != null && bannerListResponseEntity.getData().size() > 0) {
                        mView.onGetBanner(bannerListResponseEntity.getData());
                    } else {
                        if (mView != null) {
                            mView.onGetBannerFailed();
                        }
                    }
                } else {
                    if (mView != null) {
                        mView.onGetBannerFailed();
                    }
                }
            }
        }));
    }

    @Override
    public void getMessage() {
        mCompositeSubscription.add(observe(getApi().getMessage()).subscribe(new Subscriber<ResponseEntity<MessageEntity>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Every kind of error ends in onGetMessageFailed.
                mView.onGetMessageFailed();
            }

            @Override
            public void onNext(ResponseEntity<MessageEntity> messageListResponseEntity) {
                // The message is delivered only when the entity exists, succeeded and holds
                // non-null data; every other combination is reported as a failure.
                if (messageListResponseEntity != null && messageListResponseEntity.isSuccess() && messageListResponseEntity.getData() != null) {
                    mView.onGetMessage(messageListResponseEntity.getData());
                } else {
                    mView.onGetMessageFailed();
                }
            }
        }));
    }

    private int getRequestParam(boolean isClear, int number) {
        if (isClear) {
            return 1;
        } else {
            return number + 1;
        }
    }

    @Override
    public void setStatisticsUV(String product, String channel, int clickType) {
        // The statistics result is discarded and errors are only logged, so nothing reaches the
        // view.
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
