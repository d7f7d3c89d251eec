/*
 * Connects LoanFragment's bound fields and its onClick handler to the inflated layout, and undoes
 * that on unbind. The constructor looks up each required view by id in source and stores it in the
 * fragment field. For the two filter bars it also keeps its own reference and installs a click
 * listener that forwards to target.onClick. unbind clears the fragment fields and those listeners,
 * and a second unbind throws IllegalStateException.
 */
package com.valrorel.wysd.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorel.wysd.R;

public class LoanFragment_ViewBinding implements Unbinder {
    private LoanFragment target;

    /**
     * Kept here so unbind can remove the click listeners after the fragment's own fields have been
     * set to null.
     */
    private View llSelectedAmountView;
    private View llSelectedTimeView;

    @UiThread
    public LoanFragment_ViewBinding(final LoanFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is not in the layout, and the text names the field
        // and method that needed it for that error.
        view = Utils.findRequiredView(source, R.id.ll_selected_amount, "field 'll_selected_amount' and method 'onClick'");
        target.ll_selected_amount = Utils.castView(view, R.id.ll_selected_amount, "field 'll_selected_amount'", LinearLayout.class);
        llSelectedAmountView = view;
        // The debouncing listener drops clicks that come in too quickly after one another, so a
        // fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_selected_time, "field 'll_selected_time' and method 'onClick'");
        target.ll_selected_time = Utils.castView(view, R.id.ll_selected_time, "field 'll_selected_time'", LinearLayout.class);
        llSelectedTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.loanlist = Utils.findRequiredViewAsType(source, R.id.loan_list, "field 'loanlist'", RecyclerView.class);
        target.loanquery = Utils.findRequiredViewAsType(source, R.id.loan_query, "field 'loanquery'", SwipeRefreshLayout.class);
        target.selected_amount = Utils.findRequiredViewAsType(source, R.id.selected_amount, "field 'selected_amount'", TextView.class);
        target.selected_time = Utils.findRequiredViewAsType(source, R.id.selected_time, "field 'selected_time'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a repeated unbind hits the check above
        // instead of running twice.
        this.target = null;

        target.ll_selected_amount = null;
        target.ll_selected_time = null;
        target.loanlist = null;
        target.loanquery = null;
        target.selected_amount = null;
        target.selected_time = null;

        // Removing the listeners stops a click arriving after unbind from calling onClick on a
        // fragment whose views are null.
        llSelectedAmountView.setOnClickListener(null);
        llSelectedAmountView = null;
        llSelectedTimeView.setOnClickListener(null);
        llSelectedTimeView = null;
    }
}
