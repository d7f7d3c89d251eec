/*
 * View contract: the view receives its presenter through setPresenter.
 */
package com.valrorel.wysd.base;

public interface BaseView<T extends BasePresenter> {

    void setPresenter(T presenter);

}
