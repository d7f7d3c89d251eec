/*
 * Stand-in for the BaseRecyclerViewAdapterHelper 2.x API: the footer a BaseQuickAdapter uses when
 * no setLoadMoreView was called (StrategyActivity). Built in code: three centred texts, one per
 * status, so it needs no layout resource.
 */
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class SimpleLoadMoreView extends LoadMoreView {

    /** Ids of the three texts; they are only looked up inside this footer. */
    private static final int loadingId = 1;
    private static final int failId = 2;
    private static final int endId = 3;

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                context.getResources().getDisplayMetrics());
        FrameLayout footer = new FrameLayout(context);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        footer.addView(text(context, loadingId, "正在加载…"));
        footer.addView(text(context, failId, "加载失败，点击重试"));
        footer.addView(text(context, endId, "没有更多了"));
        return footer;
    }

    private static TextView text(Context context, int id, String text) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText(text);
        view.setTextColor(Color.parseColor("#FF666666"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    @Override
    protected int getLayoutId() {
        // Returns 0, whereas the library's SimpleLoadMoreView names its bundled footer layout;
        // this stub builds the views in createView instead.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return loadingId;
    }

    @Override
    protected int getLoadFailViewId() {
        return failId;
    }

    @Override
    protected int getLoadEndViewId() {
        return endId;
    }
}
