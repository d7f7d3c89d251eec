/*
 * Runs once per activity instance. The constructor fills the fields from a root view, by default
 * the window's decor view, and a single later unbind call releases them.
 */
package com.valrorel.wysd.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorel.wysd.R;
import com.valrorel.wysd.views.CommonTitleBarView;

/**
 * Binds the title bar and the loan list into ClassiFicaTionActivity; unbind clears them.
 */
public class ClassiFicaTionActivity_ViewBinding implements Unbinder {
  private ClassiFicaTionActivity target;

  @UiThread
  public ClassiFicaTionActivity_ViewBinding(ClassiFicaTionActivity target) {
    // setContentView must have run first, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassiFicaTionActivity_ViewBinding(ClassiFicaTionActivity target, View source) {
    this.target = target;

    target.commonTitleBarView = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBarView'", CommonTitleBarView.class);
    // Throws if rv_classification is absent or is not a RecyclerView.
    target.rvClassification = Utils.findRequiredViewAsType(source, R.id.rv_classification, "field 'rvClassification'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassiFicaTionActivity target = this.target;
    // A binder that was already cleared throws on a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer refers to its views.
    target.commonTitleBarView = null;
    target.rvClassification = null;
  }
}
