/*
 * Plays a one-shot view animation. playOn resets the view's scale, then lets the subclass fill a
 * fresh AnimatorSet through setAnimation, then applies mDuration to the whole set and starts it.
 * Subclasses change only setAnimation and, in their constructor, mDuration.
 */
package com.valrorel.wysd.views.banner.anim;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.view.ViewHelper;

/**
 * Base of the banner indicator animations. Subclasses add their animators to mAnimatorSet in
 * setAnimation; playOn runs them on a view for mDuration ms.
 */
public abstract class BaseAnimator {
    /**
     * Default length in ms. It is read only when playOn runs, and ZoomInEnter replaces it with
     * 200.
     */
    protected long mDuration = 500;
    protected AnimatorSet mAnimatorSet = new AnimatorSet();

    public abstract void setAnimation(View view);

    /**
     * Puts the view back to its plain state, then plays this animation on it.
     */
    public void playOn(View view) {
        reset(view);
        // A fresh set each time, so animators of earlier runs are not played again.
        mAnimatorSet = new AnimatorSet();
        setAnimation(view);
        mAnimatorSet.setDuration(mDuration);
        mAnimatorSet.start();
    }

    /**
     * Clears the scale set by an animation.
     */
    public static void reset(View view) {
        ViewHelper.setScaleX(view, 1);
        ViewHelper.setScaleY(view, 1);
    }
}
