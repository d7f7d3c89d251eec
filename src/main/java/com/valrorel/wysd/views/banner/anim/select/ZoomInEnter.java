/*
 * Grows a view to one and a half times its size on both axes, starting from the normal scale that
 * playOn's reset restores.
 */
package com.valrorel.wysd.views.banner.anim.select;

import android.view.View;

import com.valrorel.wysd.views.banner.anim.BaseAnimator;
import com.nineoldandroids.animation.ObjectAnimator;

/**
 * Scales the view up from 1 to 1.5 over 200 ms.
 */
public class ZoomInEnter extends BaseAnimator {
    public ZoomInEnter() {
        // Replaces the base 500 ms before any playOn can run.
        mDuration = 200;
    }

    @Override
    public void setAnimation(View view) {
        mAnimatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.5f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.5f));
    }
}
