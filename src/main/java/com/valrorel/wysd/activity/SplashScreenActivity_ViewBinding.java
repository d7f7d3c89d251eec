/*
 * Looks up the splash screen's skip text and splash image in the given view tree, stores them on
 * the activity and makes a tap on either run the activity's skipSplashScreen. unbind undoes this,
 * clearing the activity's view fields and the listeners, and may run only once.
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

/**
 * Binds the skip text and the splash image of SplashScreenActivity, and routes clicks on both to
 * skipSplashScreen.
 */
public class SplashScreenActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private SplashScreenActivity target;

  /**
   * Skip view, kept so that unbind can remove its click listener.
   */
  private View view2131624175;

  /**
   * Splash image view, kept so that unbind can remove its click listener.
   */
  private View view2131624174;

  @UiThread
  public SplashScreenActivity_ViewBinding(SplashScreenActivity target) {
    // Uses the window's decor view as the search root, so both ids must be in the activity's own
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashScreenActivity_ViewBinding(final SplashScreenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and its message
    // names the field and method that need it.
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'skipSplashScreen'");
    target.skip = Utils.castView(view, R.id.skip, "field 'skip'", TextView.class);
    view2131624175 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so one tap cannot
    // run skipSplashScreen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipSplashScreen(p0);
      }
    });
    // Both views share one handler, so tapping the image skips the splash just like the text does.
    view = Utils.findRequiredView(source, R.id.iv_splash, "field 'iv_splash' and method 'skipSplashScreen'");
    target.iv_splash = Utils.castView(view, R.id.iv_splash, "field 'iv_splash'", ImageView.class);
    view2131624174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipSplashScreen(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashScreenActivity target = this.target;
    // The null target is the marker that bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skip = null;
    target.iv_splash = null;

    // Listeners are removed as well as fields cleared, so the views no longer reference the
    // activity.
    view2131624175.setOnClickListener(null);
    view2131624175 = null;
    view2131624174.setOnClickListener(null);
    view2131624174 = null;
  }
}
