/*
 * Dagger module that hands the loan list view passed to its constructor to the graph as a
 * LoanListContract.View.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.LoanListContract;

import dagger.Provides;

@dagger.Module
public class LoanListModule {
    LoanListContract.View view;

    public LoanListModule(LoanListContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same view instance on every call.
     */
    @Provides
    LoanListContract.View providesLoanListView() {
        return view;
    }
}
