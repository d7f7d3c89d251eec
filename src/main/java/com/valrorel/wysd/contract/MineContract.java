/*
 * Contract for the personal-center screen: mineList takes a pkid and yields a MineListEntity,
 * newVersion takes a String type and yields a list of version entries, and requestWasAborted is
 * the one failure callback the view declares.
 */
package com.valrorel.wysd.contract;

import com.valrorel.wysd.base.BasePresenter;
import com.valrorel.wysd.base.BaseView;
import com.valrorel.wysd.entry.response.MineListEntity;
import com.valrorel.wysd.entry.response.NewVersionEntity;

import java.util.List;

/**
 * MVP我的个人中心
 */
public interface MineContract {
    interface Presenter extends BasePresenter<MineContract.View> {
        void mineList(String pkid);

        void newVersion(String type);

    }


    interface View extends BaseView<MineContract.Presenter> {
        void onGetMineList(MineListEntity mineListEntity);

        void onGetVersion(List<NewVersionEntity> entity);

        void requestWasAborted();


    }
}
