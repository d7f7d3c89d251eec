/*
 * Contract for phone sign-in by SMS code: the presenter requests a code for a phone number, then
 * registers or logs in with phone and code; the view gets success or failure callbacks, each
 * failure carrying an int code and message.
 */
package com.valrorel.wysd.contract;

import com.valrorel.wysd.base.BasePresenter;
import com.valrorel.wysd.base.BaseView;

public interface LoginContract {
    interface Presenter extends BasePresenter<View> {

        void getSmsVerifyCode(String phone);

        void register( String phone ,  String code);

        void login( String phone, String code    );

    }

    interface View extends BaseView<Presenter> {
        void onGetSmsVerifyCodeSuccess(String message, String code);

        void onGetSmsVerifyCodeFailed(int code, String message);

        void onRegisterSuccess(int code);

        void onRegisterFailed(int code, String message);

        void onNetworkError(int code, String message);

    }
}
