/*
 * Finds the title bar, QR image and copy text of WechatCodeActivity in the given view tree and
 * sets them on the activity. Only the copy text gets a click handler, which calls clickCopy.
 * unbind clears the three fields and that listener, and throws if it is called a second time.
 */
package com.valrorel.wysd.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorel.wysd.R;
import com.valrorel.wysd.views.CommonTitleBarView;

public class WechatCodeActivity_ViewBinding implements Unbinder {
  private WechatCodeActivity target;

  /**
   * Copy view, kept so that unbind can remove its listener.
   */
  private View view2131624183;

  @UiThread
  public WechatCodeActivity_ViewBinding(WechatCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatCodeActivity_ViewBinding(final WechatCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'clickCopy'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    view2131624183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCopy(p0);
      }
    });
    // These two views are only assigned; neither gets a listener, so unbind just nulls them.
    target.commonTitleBarView = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBarView'", CommonTitleBarView.class);
    target.wechatcode = Utils.findRequiredViewAsType(source, R.id.wechatcode, "field 'wechatcode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatCodeActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_copy = null;
    target.commonTitleBarView = null;
    target.wechatcode = null;

    view2131624183.setOnClickListener(null);
    view2131624183 = null;
  }
}
