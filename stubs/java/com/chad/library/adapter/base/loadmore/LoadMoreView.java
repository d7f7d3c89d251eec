/*
 * Stand-in for the BaseRecyclerViewAdapterHelper 2.x API: LoadMoreView, the footer row a
 * BaseQuickAdapter shows while paging. A subclass names its layout and the three child views
 * (loading / load failed / nothing more); the adapter sets the status and this shows the matching
 * child. Written from the app's callers (loadMoreComplete/End/Fail, CustomLoadMoreView).
 */
package com.chad.library.adapter.base.loadmore;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class LoadMoreView {

    /** Waiting: the next bind of the footer asks for the next page. */
    public static final int STATUS_DEFAULT = 1;
    /** A page was asked for and has not come back yet. */
    public static final int STATUS_LOADING = 2;
    /** The last request failed; a tap on the fail view retries. */
    public static final int STATUS_FAIL = 3;
    /** No more pages. */
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    /**
     * Builds the footer view (inflates getLayoutId()).
     */
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    /**
     * Shows the child for the current status and hides the other two. The default status shows
     * the loading child too, since binding the footer starts the next request.
     */
    public void convert(BaseViewHolder holder) {
        boolean fail = mLoadMoreStatus == STATUS_FAIL;
        boolean end = mLoadMoreStatus == STATUS_END;
        // Under STATUS_DEFAULT the loading child shows here, whereas the library's LoadMoreView
        // hides all three children in that status.
        setVisible(holder, getLoadingViewId(), !fail && !end);
        setVisible(holder, getLoadFailViewId(), fail);
        setVisible(holder, getLoadEndViewId(), end);
    }

    /**
     * The "load failed" child of a footer built by createView.
     */
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(getLoadFailViewId());
    }

    private static void setVisible(BaseViewHolder holder, int viewId, boolean visible) {
        View view = holder.getView(viewId);
        // A missing child is skipped here, while the library's holder call would throw on the null
        // view.
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @IdRes
    protected abstract int getLoadingViewId();

    @IdRes
    protected abstract int getLoadFailViewId();

    @IdRes
    protected abstract int getLoadEndViewId();
}
