/*
 * Fetches the splash-screen list for a launcher view and reports the result back to that view.
 * getSplashScreen subscribes to the API observable and keeps the resulting Subscription in
 * mSubscription. detachView first clears the view and then cancels that subscription. A Gson parse
 * failure and any other failure reach the view with different error codes.
 */
package com.valrorel.wysd.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.valrorel.wysd.api.ApiLoader;
import com.valrorel.wysd.api.NewResponseEntity;
import com.valrorel.wysd.contract.LauncherContract;
import com.valrorel.wysd.entry.response.SplashScreen;
import com.google.gson.JsonParseException;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;

public class LauncherPresenter extends ApiLoader implements LauncherContract.Presenter {
    /**
     * Filled by Dagger field injection when the presenter is built; detachView sets it back to
     * null.
     */
    @Inject
    LauncherContract.View mView;
    /**
     * Holds one request at a time, because each call to getSplashScreen overwrites it with the
     * newest subscription.
     */
    private Subscription mSubscription;

    @Inject
    public LauncherPresenter() {
    }

    @Override
    public void attachView(@NonNull LauncherContract.View view) {

    }

    @Override
    public void detachView() {
        mView = null;
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void getSplashScreen() {
        mSubscription = observe(getApi().getSplashScreen())
                .subscribe(new Subscriber<NewResponseEntity<List<SplashScreen>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("wxf", "onError:getSplashScreen= " + e.toString());
                        // The null check drops the error when the view has already been detached.
                        if (mView != null) {
                            // Gson's JsonParseException is reported as code -1 with a fixed
                            // message; every other error is reported as code 0 with an empty
                            // message.
                            if (e instanceof JsonParseException) {
                                mView.onNetworkError(-1, "数据解析错误");
                            } else {
                                mView.onNetworkError(0, "");
                            }
                        }
                    }

                    @Override
                    public void onNext(NewResponseEntity<List<SplashScreen>> splashScreenResponseEntity) {
                        Log.i("wxf", "onNext:getSplashScreen= " + splashScreenResponseEntity);
                        // A successful entity hands its list to the view; a null entity and an
                        // unsuccessful one both end in getSplashScreenFailed.
                        if (splashScreenResponseEntity != null && splashScreenResponseEntity.isSuccess()) {
                            mView.getSplashScreenSuccess(splashScreenResponseEntity.getResponse());
                        } else {
                            mView.getSplashScreenFailed();
                        }
                    }
                });
    }
}
