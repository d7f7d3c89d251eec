/*
 * Holds a view's alpha at 1 for 200 ms, so this step takes time but shows no visible change.
 */
package com.valrorel.wysd.views.banner.anim.unselect;

import android.view.View;

import com.valrorel.wysd.views.banner.anim.BaseAnimator;
import com.nineoldandroids.animation.ObjectAnimator;

public class NoAnimExist extends BaseAnimator {
  public NoAnimExist() {
    mDuration = 200;
  }

  @Override public void setAnimation(View view) {
    mAnimatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", 1, 1));
  }
}
