package com.valrorel.wysd.contract;

import com.valrorel.wysd.base.BasePresenter;
import com.valrorel.wysd.base.BaseView;
import com.valrorel.wysd.entry.response.BannerEntity;
import com.valrorel.wysd.entry.response.CreditCardListEntity;

import java.util.List;

public interface CreditCardListContract {
    interface Presenter extends BasePresenter<View> {
        void getBanner(int type);

        /**
         * onGetCreditCardListSuccess carries the same isRefresh flag, so the view can match a
         * response to the kind of request that produced it.
         */
        void getCreditCardList(boolean isRefresh, int pageNum);
    }

    interface View extends BaseView<Presenter> {
        void onGetBanner(List<BannerEntity> entities);

        void onGetBannerFailed();

        void onNetworkError(String message);

        void onGetCreditCardListSuccess(boolean isRefresh, CreditCardListEntity creditCardListEntity);


        void onGetCreditCardListFailed(int code, String message);
    }
}
