/*
 * Connects SettingsActivity's title bar, version texts and two clickable rows to its fields and
 * click handler. Three views only fill fields. The logout and version rows only get listeners that
 * forward to onClick, and they are kept here so that unbind can detach them.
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
import com.valrorel.wysd.views.CommonTitleBarView;

/**
 * Binds the title bar and version texts of SettingsActivity, and routes clicks on the logout and
 * version rows to onClick.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private SettingsActivity target;

  private View tvLogoutView;

  private View llAboutVersionView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Looks up views in the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type.
    target.commonTitleBarView = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBarView'", CommonTitleBarView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    // The field name is written as the activity declares it, underscores included, because the
    // binding assigns the field directly.
    target.tv_about_us = Utils.findRequiredViewAsType(source, R.id.tv_about_us, "field 'tv_about_us'", TextView.class);
    // Click-only views: kept so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    tvLogoutView = view;
    // The debouncing listener drops a click that comes in quick succession after another, so
    // logout cannot fire twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rows reach the same onClick, which receives the clicked view and must tell logout
        // apart from the version row.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_version, "method 'onClick'");
    llAboutVersionView = view;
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
    SettingsActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity no longer holds any bound view.
    target.commonTitleBarView = null;
    target.tvVersionName = null;
    target.tv_about_us = null;

    // Removing the listeners drops their references to the old target.
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    llAboutVersionView.setOnClickListener(null);
    llAboutVersionView = null;
  }
}
