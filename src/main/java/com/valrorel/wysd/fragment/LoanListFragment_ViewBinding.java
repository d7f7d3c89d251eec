/*
 * Binds LoanListFragment's rvLoan list and srlLoan swipe layout to views found by id in the
 * inflated layout, with no click handlers. unbind sets both fields back to null and clears the
 * target, so a second unbind throws IllegalStateException.
 */
package com.valrorel.wysd.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorel.wysd.R;

public class LoanListFragment_ViewBinding implements Unbinder {
    private LoanListFragment target;

    @UiThread
    public LoanListFragment_ViewBinding(LoanListFragment target, View source) {
        this.target = target;

        // Each lookup fails when its id is missing or the view is not of the given class, naming
        // the field in the message.
        target.rvLoan = Utils.findRequiredViewAsType(source, R.id.rv_loan, "field 'rvLoan'", RecyclerView.class);
        target.srlLoan = Utils.findRequiredViewAsType(source, R.id.srl_loan, "field 'srlLoan'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoanListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLoan = null;
        target.srlLoan = null;
    }
}
