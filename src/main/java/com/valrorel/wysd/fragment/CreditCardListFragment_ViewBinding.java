/*
 * Binds three views of CreditCardListFragment by id when constructed and clears them in unbind(),
 * keeping the fragment as target in between. findRequiredViewAsType fails when a view is missing
 * or has another type, and it names the field in its message. unbind() may run only once; a second
 * call throws because target is already null.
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
import com.valrorel.wysd.views.CommonTitleBarView;

/**
 * Binds the title bar, the list and its refresh layout of CreditCardListFragment.
 */
public class CreditCardListFragment_ViewBinding implements Unbinder {
    private CreditCardListFragment target;

    @UiThread
    public CreditCardListFragment_ViewBinding(CreditCardListFragment target, View source) {
        this.target = target;

        target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", CommonTitleBarView.class);
        target.srlCreditCard = Utils.findRequiredViewAsType(source, R.id.srl_credit_card, "field 'srlCreditCard'", SwipeRefreshLayout.class);
        target.rvCreditCard = Utils.findRequiredViewAsType(source, R.id.rv_credit_card, "field 'rvCreditCard'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CreditCardListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the view references, so the fragment no longer holds these views after unbinding.
        target.commonTitleBar = null;
        target.srlCreditCard = null;
        target.rvCreditCard = null;
    }
}
