/*
 * The constructor finds the views under a root view, stores the title bar and the text box in the
 * activity's fields, and keeps the submit view so its listener can be removed later. unbind nulls
 * the fields and clears that listener, and it can run only once.
 */
package com.valrorel.wysd.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorel.wysd.R;
import com.valrorel.wysd.views.CommonTitleBarView;

/**
 * Binds the title bar, the text box and the submit button into FeedbackFeedbackActivity; the
 * button's clicks go to onClick.
 */
public class FeedbackFeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackFeedbackActivity target;

  /**
   * Kept only for unbind; the activity has no field for this view.
   */
  private View submitView;

  @UiThread
  public FeedbackFeedbackActivity_ViewBinding(FeedbackFeedbackActivity target) {
    // The decor view only holds these views once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackFeedbackActivity_ViewBinding(final FeedbackFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.commonTitleBarView = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBarView'", CommonTitleBarView.class);
    target.etFeedback = Utils.findRequiredViewAsType(source, R.id.et_feedback, "field 'etFeedback'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    // Repeated taps within the debounce window reach onClick only once, so one tap submits once.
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
    FeedbackFeedbackActivity target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBarView = null;
    target.etFeedback = null;

    // Removing the listener drops its hold on the old activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
