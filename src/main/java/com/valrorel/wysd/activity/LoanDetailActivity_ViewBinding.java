/*
 * Binds LoanDetailActivity's annotated view fields to views under a given root and wires the
 * borrow button's click to the activity's onClick. The one-argument constructor uses the window's
 * decor view as the root, so setContentView must already have run. unbind clears each field and
 * the click listener, and a second unbind throws IllegalStateException.
 */
package com.valrorel.wysd.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorel.wysd.R;
import com.valrorel.wysd.views.CommonTitleBarView;
import com.valrorel.wysd.views.FilletImageView;

public class LoanDetailActivity_ViewBinding implements Unbinder {
  private LoanDetailActivity target;

  /**
   * Kept here so unbind can still remove the click listener after the target's own field has been
   * nulled.
   */
  private View borrowMoneyView;

  @UiThread
  public LoanDetailActivity_ViewBinding(LoanDetailActivity target) {
    // The decor view spans the whole window, including the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanDetailActivity_ViewBinding(final LoanDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout mismatch shows up at bind time, not as a null field later.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", FilletImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.llReqCondition = Utils.findRequiredViewAsType(source, R.id.ll_req_condition, "field 'llReqCondition'", LinearLayout.class);
    target.llMaterials = Utils.findRequiredViewAsType(source, R.id.ll_materials, "field 'llMaterials'", LinearLayout.class);
    target.llExplanation = Utils.findRequiredViewAsType(source, R.id.ll_explanation, "field 'llExplanation'", LinearLayout.class);
    target.tvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'tvTimeLimit'", TextView.class);
    target.tvLoanRate = Utils.findRequiredViewAsType(source, R.id.tv_loan_rate, "field 'tvLoanRate'", TextView.class);
    target.tvLoanRateContent = Utils.findRequiredViewAsType(source, R.id.tv_loan_rate_content, "field 'tvLoanRateContent'", TextView.class);
    target.tvCheckPassRate = Utils.findRequiredViewAsType(source, R.id.tv_check_pass_rate, "field 'tvCheckPassRate'", TextView.class);
    target.tvLoanSpeed = Utils.findRequiredViewAsType(source, R.id.tv_loan_speed, "field 'tvLoanSpeed'", TextView.class);
    // Looked up once as a plain View so the same object can both take the listener and be cast
    // into the field.
    view = Utils.findRequiredView(source, R.id.tv_borrow_money, "field 'tvBorrowMoney' and method 'onClick'");
    target.tvBorrowMoney = Utils.castView(view, R.id.tv_borrow_money, "field 'tvBorrowMoney'", TextView.class);
    borrowMoneyView = view;
    // The debouncing listener ignores repeated taps that come before the previous click has
    // finished dispatching, so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonTitleBarView = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBarView'", CommonTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanDetailActivity target = this.target;
    // A null target marks a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvLabel = null;
    target.llReqCondition = null;
    target.llMaterials = null;
    target.llExplanation = null;
    target.tvTimeLimit = null;
    target.tvLoanRate = null;
    target.tvLoanRateContent = null;
    target.tvCheckPassRate = null;
    target.tvLoanSpeed = null;
    target.tvBorrowMoney = null;
    target.commonTitleBarView = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    borrowMoneyView.setOnClickListener(null);
    borrowMoneyView = null;
  }
}
