/*
 * Turns a view from 0 to 180 degrees over 200 ms, using the base class's shared animator set.
 */
package com.valrorel.wysd.views.banner.anim.select;

import android.view.View;

import com.valrorel.wysd.views.banner.anim.BaseAnimator;
import com.nineoldandroids.animation.ObjectAnimator;

public class RotateEnter extends BaseAnimator {
  public RotateEnter() {
    mDuration = 200;
  }

  @Override public void setAnimation(View view) {
    mAnimatorSet.playTogether(ObjectAnimator.ofFloat(view, "rotation", 0, 180));
  }
}
