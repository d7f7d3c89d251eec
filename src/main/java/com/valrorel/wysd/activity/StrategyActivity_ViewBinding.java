/*
 * Assigns StrategyActivity's swipe-refresh layout, strategy list and title bar from its layout,
 * and clears them again in unbind. There are no click bindings, so nothing beyond the target has
 * to be kept for teardown.
 */
package com.valrorel.wysd.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorel.wysd.R;
import com.valrorel.wysd.views.CommonTitleBarView;

/**
 * Binds the refresh layout, the list and the title bar into StrategyActivity; unbind clears them.
 */
public class StrategyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind reads this to detect a second call.
   */
  private StrategyActivity target;

  @UiThread
  public StrategyActivity_ViewBinding(StrategyActivity target) {
    // Looks up views in the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StrategyActivity_ViewBinding(StrategyActivity target, View source) {
    // The target is kept only so that unbind can null its fields later.
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type.
    target.srlLoan = Utils.findRequiredViewAsType(source, R.id.srl_loan, "field 'srlLoan'", SwipeRefreshLayout.class);
    target.rv_strategy = Utils.findRequiredViewAsType(source, R.id.rv_strategy, "field 'rv_strategy'", RecyclerView.class);
    target.common_title_bar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'common_title_bar'", CommonTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views whose layout has been destroyed.
    target.srlLoan = null;
    target.rv_strategy = null;
    target.common_title_bar = null;
  }
}
