/*
 * Base class for presenters: it hands them the request interface and moves their request work onto
 * a background thread.
 */
package com.valrorel.wysd.api;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of the presenters: gives them the api and runs requests off the main thread.
 */
public class ApiLoader {

    /**
     * Built on each call, so a host set later through ApiService.setBaseHost is used.
     */
    protected FlowApi getApi() {
        return ApiService.createBaseApi(FlowApi.class);
    }

    /**
     * Subscribes on the io scheduler and delivers results on the main thread.
     */
    protected <T> Observable<T> observe(Observable<T> observable) {
        // For example, a request chain wrapped here does its network work on the io pool, while
        // onNext and onError run on the UI thread where views can be touched.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
