/*
 * Sets each page's alpha, offset and scale from its position relative to the current page, where 0
 * is centred, -1 is one page to the left and 1 is one page to the right.
 */
package com.valrorel.wysd.views.banner.transform;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Depth effect: the page leaving to the left slides out normally, the page coming from the right
 * fades in and grows from 75% size behind it.
 */
public class DepthTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        if (position < -1) {
            page.setAlpha(0);
        } else if (position <= 0) {
            page.setAlpha(1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
        } else if (position <= 1) {
            page.setAlpha(1 - position);
            // Cancels the pager's own slide so the incoming page keeps its place behind the
            // current one. For example, at 0.5 it is shifted half a width left and drawn at alpha
            // 0.5 and scale 0.75 + 0.25 × 0.5 = 0.875.
            page.setTranslationX(pageWidth * -position);
            float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        } else {
            page.setAlpha(0);
        }
    }
}
