package com.valrorel.wysd.contract;

import com.valrorel.wysd.base.BasePresenter;
import com.valrorel.wysd.base.BaseView;
import com.valrorel.wysd.entry.response.NewVersionEntity;

import java.util.List;

/**
 * @description 首页
 */

public interface MainContract {
     interface Presenter extends BasePresenter<MainContract.View> {
         /**
          * type is a String; the View gets a list of versions or requestWasAborted.
          */
         void newVersion(String type);
    }

     interface View extends BaseView<Presenter> {
        void onGetVersion(List<NewVersionEntity> entities);
        void requestWasAborted();
    }
}
