/*
 * Runs the phone-number login screen. The phone and SMS-code fields are checked locally, then the
 * injected LoginPresenter is asked for an SMS code or to register, and it answers through the
 * LoginContract.View callbacks below. The SMS button stays disabled from the tap until the request
 * fails or the 60-second IdentifyCount timer ends. A successful register opens MainActivity and
 * closes this screen, and failures show a toast. The presenter is injected in onCreate and
 * detached in onDestroy, where any running countdown is also cancelled.
 */
package com.valrorel.wysd.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorel.wysd.R;
import com.valrorel.wysd.base.BaseActivity;
import com.valrorel.wysd.components.DaggerLoginComponent;
import com.valrorel.wysd.contract.LoginContract;
import com.valrorel.wysd.modules.LoginModule;
import com.valrorel.wysd.presenter.LoginPresenter;
import com.valrorel.wysd.utils.CommonUtils;
import com.valrorel.wysd.utils.Const;
import com.valrorel.wysd.views.ClearEditText;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginContract.View {

    /**
     * 毫秒
     */
    private static final long COUNTDOWN_INTERVAL = 1000;
    /**
     * 毫秒
     **/
    private static final long MILLIS_IN_FUTURE = 60 * 1000;

    @BindView(R.id.cet_phone_number)
    ClearEditText cetPhoneNumber;
    @BindView(R.id.et_sms_verify_code)
    EditText etSmsVerifyCode;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;

    /**
     * Null until the first SMS code request succeeds, so onDestroy and onRegisterSuccess check it
     * before cancelling.
     */
    private CountDownTimer mCountDownTimer;

    @Inject
    LoginPresenter mLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Fills mLoginPresenter, so it must run before any click, since each branch that calls the
        // presenter assumes it is set.
        DaggerLoginComponent.builder().loginModule(new LoginModule(this)).build().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        mLoginPresenter.detachView();
    }

    @OnClick({R.id.tv_count_down, R.id.tv_login, R.id.tv_login_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_count_down:
                // 获取短信验证码
                String phone = cetPhoneNumber.getText().toString();
                if (checkPhone()) {
                    // Disabled before the request so repeated taps cannot send another one;
                    // onGetSmsVerifyCodeFailed, or onNetworkError with typeCode 1, turns it back
                    // on.
                    tvCountDown.setEnabled(false);
                    mLoginPresenter.getSmsVerifyCode(phone);
                }
                break;
            // The && short-circuits, so an invalid phone skips the code check and only one warning
            // toast shows.
            case R.id.tv_login:
                // 登录
                if (checkPhone() && checkCode()) {
                    // The dialog is dismissed in onRegisterSuccess, onRegisterFailed or
                    // onNetworkError.
                    showProgressDialog();
                    mLoginPresenter.register(cetPhoneNumber.getText().toString(), etSmsVerifyCode.getText().toString());
                }
                break;
            case R.id.tv_login_agreement:
                //注册协议
                Bundle argBundle = new Bundle();
                argBundle.putString("title", getString(R.string.protocol));
                // The agreement is a page bundled in the app's assets, which WebViewActivity loads
                // from the url and title extras.
                argBundle.putString("url", "file:///android_asset/protocol.html");
                readyGo(WebViewActivity.class, argBundle);
                break;
        }
    }

    @Override
    public View getLoadingTargetView() {
        return null;
    }

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        // The cast throws ClassCastException if a LoginContract.Presenter of another class is
        // passed.
        mLoginPresenter = (LoginPresenter) presenter;
    }

    @Override
    public void onRegisterSuccess(int status) {
        dismissProgressDialog();
        // Only status 9999 sends the register_idS event; any other success status goes straight on
        // to MainActivity.
        if (status == 9999) {
            CommonUtils.sendUMEvent(this, "register_idS");
        }
        readyGo(MainActivity.class);
        // Cancelling stops onTick and onFinish from touching tvCountDown after the activity is
        // finished.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        finish();
    }

    @Override
    public void onRegisterFailed(int status, String msg) {
        dismissProgressDialog();
        // The parse-error code always shows the fixed parse_error text; otherwise a non-empty
        // server message is shown, else the generic operate_error text.
        if (status == Const.ERROR_CODE_PARSE) {
            showToast(R.string.parse_error);
        } else if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast(R.string.operate_error);
        }
    }

    @Override
    public void onNetworkError(int typeCode, String msg) {
        dismissProgressDialog();
        // Only typeCode 1 re-enables the SMS button; for other codes its enabled state is left as
        // it was.
        if (typeCode == 1) {
            tvCountDown.setEnabled(true);
        }
        if (TextUtils.isEmpty(msg)) {
            showToast(R.string.common_network_fail);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onGetSmsVerifyCodeSuccess(String msg, String code) {
        // Each success builds a new 60 000 ms timer ticking once per second, and the button stays
        // disabled until its onFinish.
        mCountDownTimer = new IdentifyCount(MILLIS_IN_FUTURE, COUNTDOWN_INTERVAL);
        tvCountDown.setEnabled(false);
        mCountDownTimer.start();
    }

    @Override
    public void onGetSmsVerifyCodeFailed(int status, String msg) {
        tvCountDown.setEnabled(true);
        if (status == Const.ERROR_CODE_PARSE) {
            showToast(R.string.parse_error);
        } else if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast(R.string.failed_get_sms_verify_code);
        }
    }

    private boolean checkPhone() {
        boolean success = true;
        String phone = cetPhoneNumber.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            success = false;
            showToast(R.string.warning_phone_empty);
        } else if (!CommonUtils.isAccountNumber(phone)) {
            success = false;
            showToast(R.string.warning_error_phone_number);
        }
        return success;
    }

    private boolean checkCode() {
        boolean success = true;
        String code = etSmsVerifyCode.getText().toString();
        // Only emptiness is checked; any non-empty code is passed to register as typed.
        if (TextUtils.isEmpty(code)) {
            success = false;
            showToast(R.string.warning_verify_code_empty);
        }
        return success;
    }

    /**
     * An inner, non-static class, so it can reach tvCountDown and getResources of the enclosing
     * activity.
     */
    class IdentifyCount extends CountDownTimer {


        public IdentifyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the original label and re-enables the button so that a new code can be
            // requested.
            if (tvCountDown != null) {
                tvCountDown.setText(getResources().getString(R.string.get_sms_verify_code));
                tvCountDown.setEnabled(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tvCountDown != null) {
                // Integer division drops the fraction; for example, 42 700 ms left shows "42s".
                tvCountDown.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }
        }
    }
}
