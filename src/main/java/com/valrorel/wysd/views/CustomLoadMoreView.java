/*
 * Supplies the footer layout and the ids of its loading, failed and finished rows to the list
 * adapter's load-more support.
 */
package com.valrorel.wysd.views;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.valrorel.wysd.R;

/**
 * Load-more footer of the app's lists: loading, failed (tap to retry) and end rows.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        // The three ids below must name views inside this layout.
        return R.layout.view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        // The adapter's load-more support shows one of these three rows at a time, according to
        // the load state.
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
