/*
 * Attaches LoginActivity to its views. The two edit boxes become fields, the countdown text is
 * both a field and a click source, and the login button and agreement link only take clicks. All
 * three clicks go to the same onClick method, which must tell them apart by view id. unbind undoes
 * every step, and only once.
 */
package com.valrorel.wysd.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorel.wysd.R;
import com.valrorel.wysd.views.ClearEditText;

/**
 * Binds the phone, code and send-button views of LoginActivity, and routes clicks on the send
 * button, the login button and the agreement link to onClick.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that is how a repeat call is detected.
   */
  private LoginActivity target;

  private View tvCountDownView;

  private View tvLoginView;

  private View tvLoginAgreementView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Looks up views in the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view is not a ClearEditText.
    target.cetPhoneNumber = Utils.findRequiredViewAsType(source, R.id.cet_phone_number, "field 'cetPhoneNumber'", ClearEditText.class);
    target.etSmsVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_sms_verify_code, "field 'etSmsVerifyCode'", EditText.class);
    // The send button is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.tv_count_down, "field 'tvCountDown' and method 'onClick'");
    // castView checks the already-found view against TextView, naming the field if the type is
    // wrong.
    target.tvCountDown = Utils.castView(view, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    tvCountDownView = view;
    // The debouncing listener drops further clicks until the next frame, so a double tap cannot
    // send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onClick can see which of the three was pressed.
        target.onClick(p0);
      }
    });
    // Click-only views: kept so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The agreement link follows the same pattern as the login button.
    view = Utils.findRequiredView(source, R.id.tv_login_agreement, "method 'onClick'");
    tvLoginAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cetPhoneNumber = null;
    target.etSmsVerifyCode = null;
    // All three fields are cleared before any listener is removed.
    target.tvCountDown = null;

    // Removing the listeners drops their references to the old target.
    tvCountDownView.setOnClickListener(null);
    tvCountDownView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvLoginAgreementView.setOnClickListener(null);
    tvLoginAgreementView = null;
  }
}
