/*
 * A RecyclerView decoration that reserves space under every row except the last and draws the
 * divider in that space. getItemOffsets and onDraw both use isLast, so space and drawing stay
 * matched. Nothing is reserved or drawn until setDrawable supplies a divider.
 */
package com.valrorel.wysd.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the divider drawable given to setDrawable between the rows of a vertical RecyclerView,
 * but not after the last row.
 */
public class WithoutLastDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Null until setDrawable runs. While it is null no space is reserved and nothing is drawn.
     */
    private Drawable mDivider;
    private final Rect mBounds = new Rect();

    /**
     * orientation is LinearLayoutManager.VERTICAL, the only one drawn.
     */
    public WithoutLastDividerItemDecoration(Context context, int orientation) {
    }

    public void setDrawable(Drawable drawable) {
        mDivider = drawable;
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Compares the row's adapter position with the last index of the current item count. With
        // 5 items, only position 4 counts as last.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null || isLast(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else {
            // Space equal to the divider's height, below the row.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Exits early, before any measuring, when there is no divider or no layout manager.
        if (mDivider == null || parent.getLayoutManager() == null) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // Skips the last row, matching the zero offset given in getItemOffsets.
            if (isLast(child, parent, state)) {
                continue;
            }
            // These bounds include the offset from getItemOffsets, so their bottom edge is the
            // bottom of the reserved space.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding the translation keeps the divider with a row that is being animated.
            int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            // For example, a bounds bottom of 200 and a divider height of 2 draw the divider from
            // 198 to 200.
            int top = bottom - mDivider.getIntrinsicHeight();
            // The divider spans the list's width minus its left and right padding.
            mDivider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
            mDivider.draw(c);
        }
    }
}
