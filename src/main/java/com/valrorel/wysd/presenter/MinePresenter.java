package com.valrorel.wysd.presenter;

import android.support.annotation.NonNull;

import com.valrorel.wysd.api.ApiLoader;
import com.valrorel.wysd.api.NewResponseEntity;
import com.valrorel.wysd.contract.MineContract;
import com.valrorel.wysd.entry.response.MineListEntity;
import com.valrorel.wysd.entry.response.NewVersionEntity;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the mine screen. It loads the list for a pkid and checks for new versions. Only
 * the view is injected, and requests are held in one CompositeSubscription.
 */
public class MinePresenter extends ApiLoader implements MineContract.Presenter {
    @Inject
    MineContract.View mView;
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    @Inject
    public MinePresenter() {
    }

    @Override
    public void attachView(@NonNull MineContract.View view) {
        // Unlike the other presenters, this one does not call setPresenter on the view.
        mView = view;

    }

    @Override
    public void detachView() {
        // The request is cancelled before the view is cleared, so no later callback from it
        // reaches the view. A second detach is a no-op.
        mCompositeSubscription.clear();
        mView = null;
    }

    @Override
    public void mineList(String pkid) {


        // Held with newVersion's request, so detachView cancels both.
        mCompositeSubscription.add(observe(getApi().mineList(pkid)).subscribe(new Subscriber<NewResponseEntity<MineListEntity>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Every error, including one from parsing, is reported as requestWasAborted.
                mView.requestWasAborted();
            }

            @Override
            public void onNext(NewResponseEntity<MineListEntity> mineListEntityNewResponseEntity) {

                // A null response is dropped without telling the view.
                if (mineListEntityNewResponseEntity.getResponse() != null) {
                    mView.onGetMineList(mineListEntityNewResponseEntity.getResponse());
                }

            }


        }));
    }

    @Override
    public void newVersion(String type) {
        mCompositeSubscription.add(observe(getApi().newVersion(type))
                .subscribe(new Subscriber<NewResponseEntity<List<NewVersionEntity>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        mView.requestWasAborted();

                    }

                    @Override
                    public void onNext(NewResponseEntity<List<NewVersionEntity>> listNewResponseEntity) {
                        // A null list is dropped without a callback.
                        if (listNewResponseEntity.getResponse() != null) {

                            mView.onGetVersion(listNewResponseEntity.getResponse());


                        }
                    }
                }));

    }
}
