/*
 * Connects MainActivity's four bottom tabs to its fields and its click handler. The constructor
 * finds each tab by id, stores it as a TextView field on the activity, and gives it a listener
 * that forwards to MainActivity.onClick. Each tab is also kept here so that unbind can remove its
 * listener after clearing the activity's fields. Call unbind once, before the activity's views are
 * thrown away.
 */
package com.valrorel.wysd.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorel.wysd.R;

/**
 * Binds the four tabs of MainActivity and sends their clicks to its single onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tabHomeView;

  private View tabLoanView;

  private View tabCreditCardView;

  private View tabMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The views are looked up under the window's decor view, so the activity's layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view is not a TextView, so a changed layout fails here at bind time.
    view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'tvTabHome' and method 'onClick'");
    target.tvTabHome = Utils.castView(view, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    // The tab is also kept here because unbind must remove its listener after the activity's field
    // has been cleared.
    tabHomeView = view;
    // ButterKnife's debouncing listener drops a second click that comes in quick succession, so
    // one tap never runs onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four tabs call the same onClick with the clicked view, and that method tells the
        // tabs apart by the view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_loan, "field 'tvTabLoan' and method 'onClick'");
    target.tvTabLoan = Utils.castView(view, R.id.tv_tab_loan, "field 'tvTabLoan'", TextView.class);
    tabLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_credit_card, "field 'tvTabCreditCard' and method 'onClick'");
    target.tvTabCreditCard = Utils.castView(view, R.id.tv_tab_credit_card, "field 'tvTabCreditCard'", TextView.class);
    tabCreditCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_mine, "field 'tvTabMine' and method 'onClick'");
    target.tvTabMine = Utils.castView(view, R.id.tv_tab_mine, "field 'tvTabMine'", TextView.class);
    tabMineView = view;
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
    MainActivity target = this.target;
    // Unbinding a second time throws instead of doing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabHome = null;
    target.tvTabLoan = null;
    target.tvTabCreditCard = null;
    target.tvTabMine = null;

    // Removing the listener drops the anonymous class's reference to the old activity.
    tabHomeView.setOnClickListener(null);
    tabHomeView = null;
    tabLoanView.setOnClickListener(null);
    tabLoanView = null;
    tabCreditCardView.setOnClickListener(null);
    tabCreditCardView = null;
    tabMineView.setOnClickListener(null);
    tabMineView = null;
  }
}
