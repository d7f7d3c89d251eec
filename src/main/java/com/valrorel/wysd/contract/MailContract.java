/*
 * Pairs an empty View and Presenter, each typed to the other through the base interfaces.
 */
package com.valrorel.wysd.contract;

import com.valrorel.wysd.base.BasePresenter;
import com.valrorel.wysd.base.BaseView;

public interface MailContract {
    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView<Presenter> {

    }
}
