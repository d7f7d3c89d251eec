/*
 * Sends login, registration and SMS-code requests through the API from ApiLoader and reports each
 * outcome to the login view. Each call is wrapped by observe, and its subscription goes into one
 * shared CompositeSubscription, so detachView cancels all pending calls at once. Callbacks report
 * to mView, which attachView replaces and detachView sets to null. A successful registration also
 * writes the token, phone and user id to UserInfoPrefs before the view is told.
 */
package com.valrorel.wysd.presenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.valrorel.wysd.api.ApiLoader;
import com.valrorel.wysd.api.ResponseEntity;
import com.valrorel.wysd.contract.LoginContract;
import com.valrorel.wysd.entry.response.UserInfoEntity;
import com.valrorel.wysd.entry.response.VerifyCodeEntity;
import com.valrorel.wysd.utils.Const;
import com.valrorel.wysd.utils.WLog;
import com.valrorel.wysd.utils.prefs.UserBean;
import com.valrorel.wysd.utils.prefs.UserInfoPrefs;
import com.google.gson.JsonParseException;

import javax.inject.Inject;

import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public class LoginPresenter extends ApiLoader implements LoginContract.Presenter {
    /**
     * Taken from the runtime class name, so a subclass logs under its own name.
     */
    public final String TAG = getClass().getSimpleName();

    /**
     * Filled by member injection, then replaced in attachView; every callback below reports to it.
     */
    @Inject LoginContract.View mView;
    /**
     * Once detachView has unsubscribed this composite, RxJava unsubscribes anything added to it
     * later at once, so requests made after a detach are cancelled as soon as they start.
     */
    @Inject CompositeSubscription mCompositeSubscription;

    @Inject
    public LoginPresenter() {
        Log.i(TAG, "LoginPresenter: 注入");
    }

    @Override
    public void attachView(@NonNull LoginContract.View view) {
        mView = view;
        // Hands this presenter back to the view so the view can call it.
        mView.setPresenter(this);
    }

    @Override
    public void detachView() {
        mView = null;
        // Null-checked because an instance built with new skips field injection and has no
        // composite.
        if (mCompositeSubscription != null) mCompositeSubscription.unsubscribe();
    }

    //登陆
    @Override
    public void login(String phone, String code) {
        // The subscription is added to the shared composite so detachView can cancel it; all three
        // callbacks here are empty, so the view gets no result from this call.
        mCompositeSubscription.add(observe(getApi().login(phone, code))
                .subscribe(new Subscriber<ResponseEntity<UserInfoEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResponseEntity<UserInfoEntity> userInfoEntityResponseEntity) {

                    }
                }));
    }

    @Override
    public void register(final String phone, String code) {
        mCompositeSubscription.add(observe(getApi().register(phone, code))
                .subscribe(new Subscriber<ResponseEntity<UserInfoEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A JsonParseException means a reply came back but could not be read, so
                        // it becomes a registration failure with code -1; any other error goes to
                        // onNetworkError with code 0.
                        if (e instanceof JsonParseException) {
                            mView.onRegisterFailed(-1, "返回数据解析出错");
                        } else {
                            mView.onNetworkError(0, "");
                        }
                    }

                    @Override
                    public void onNext(ResponseEntity<UserInfoEntity> responseEntity) {
                        if (responseEntity != null) {
                            // All three checks must pass: the success flag, a non-null data body
                            // and a non-empty token. For example, a success flag with an empty
                            // token still takes the failure branch.
                            if (responseEntity.isSuccess()
                                    && responseEntity.getData() != null
                                    && !TextUtils.isEmpty(responseEntity.getData().getToken())) {
                                // Saved first, so the stored token and user id are already written
                                // when onRegisterSuccess runs.
                                saveUserInfo(responseEntity.getData(), phone);
                                mView.onRegisterSuccess(responseEntity.getData().getStatusCode());
                            } else {
                                // The failure code is always getRes(); the message comes from the
                                // data body when there is one, otherwise from the top-level
                                // message.
                                if (responseEntity.getData() != null) {
                                    mView.onRegisterFailed(responseEntity.getRes(), responseEntity.getData().getMsg());
                                } else {
                                    mView.onRegisterFailed(responseEntity.getRes(), responseEntity.getMsg());
                                }
                            }
                        } else {
                            // A null response is reported like a network error, with code 0.
                            mView.onNetworkError(0, "");
                        }
                    }
                }));
    }

    @Override
    public void getSmsVerifyCode(String phone) {
        mCompositeSubscription.add(observe(getApi().getSmsVerifyCode(phone))
                .subscribe(new Subscriber<ResponseEntity<VerifyCodeEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Parse errors use Const.ERROR_CODE_PARSE with an empty message; other
                        // errors go to onNetworkError with code 1, not the 0 that register uses.
                        if (e instanceof JsonParseException) {
                            mView.onGetSmsVerifyCodeFailed(Const.ERROR_CODE_PARSE, "");
                        } else {
                            mView.onNetworkError(1, "");
                        }
                    }

                    @Override
                    public void onNext(ResponseEntity<VerifyCodeEntity> responseEntity) {
                        if (responseEntity != null) {
                            Log.e("TAG", responseEntity.toString());
                            // Success needs the success flag, a data body and a data status code
                            // of exactly 9999. For example, a success flag with status code 0 goes
                            // to onGetSmsVerifyCodeFailed.
                            if (responseEntity.isSuccess()
                                    && responseEntity.getData() != null
                                    && responseEntity.getData().getStatusCode() == 9999) {
                                mView.onGetSmsVerifyCodeSuccess(responseEntity.getMsg(), responseEntity.getData().getCode());
                            } else {
                                if (responseEntity.getData() != null) {
                                    // Here the data body's text is read with getMessage, not with
                                    // getMsg as in register.
                                    mView.onGetSmsVerifyCodeFailed(responseEntity.getRes(), responseEntity.getData().getMessage());
                                } else {
                                    mView.onGetSmsVerifyCodeFailed(responseEntity.getRes(), responseEntity.getMsg());
                                }
                            }
                        } else {
                            // A null response uses network error code 0, unlike onError's 1 in
                            // this method.
                            mView.onNetworkError(0, "");
                        }
                    }
                }));
    }

    //账户信息
    private void saveUserInfo(UserInfoEntity entity, String phone) {
        // Works on the UserBean held by the UserInfoPrefs singleton: fields are changed in place,
        // then persisted.
        UserInfoPrefs userInfoPrefs = UserInfoPrefs.getInstance();
        UserBean bean = userInfoPrefs.getUserInfo();
        // If a different non-empty user id was stored before, the change is only logged, and the
        // new id then overwrites the old one.
        if (!TextUtils.isEmpty(bean.getUserId()) && !TextUtils.isEmpty(entity.getUserPkid()) && !entity.getUserPkid().equals(bean.getUserId())) {
            WLog.d(TAG, "user changed old id: " + bean.getUserId() + ", new id: " + entity.getUserPkid());
        }
        bean.setToken(entity.getToken());
        bean.setPhoneNumber(phone);
        bean.setUserId(entity.getUserPkid());
        // The phone number also serves as the display name.
        bean.setName(phone);
        // Nothing is persisted until this call, so the setters above take effect on storage only
        // here.
        userInfoPrefs.saveUserInfo();
    }
}
