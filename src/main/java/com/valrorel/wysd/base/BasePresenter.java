/*
 * Presenter contract: a view is attached before use and detached afterwards.
 */
package com.valrorel.wysd.base;

import android.support.annotation.NonNull;

public interface BasePresenter<T extends BaseView> {

    void attachView(@NonNull T view);

    void detachView();

}
