/*
 * Stand-in for the BaseRecyclerViewAdapterHelper 2.x API: MultiTypeDelegate, which picks a row
 * type per item and a layout per type for BaseQuickAdapter. Written from LoanListAdapter's use:
 * getItemType(T) overridden, registerItemType(type, layout) chained.
 */
package com.chad.library.adapter.base.util;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;

import java.util.List;

public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    /**
     * The row type of this item.
     */
    protected abstract int getItemType(T t);

    /**
     * Row type of data[position], as the adapter asks for it.
     */
    public final int getDefItemViewType(List<T> data, int position) {
        T item = data.get(position);
        return getItemType(item);
    }

    /**
     * Rows of this type are inflated from layoutResId.
     */
    public MultiTypeDelegate<T> registerItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    /**
     * The layout registered for this type.
     */
    public final int getLayoutId(int viewType) {
        // An unregistered type gives 0 here, whereas the library's delegate returns its own
        // not-found value.
        return layouts.get(viewType);
    }
}
