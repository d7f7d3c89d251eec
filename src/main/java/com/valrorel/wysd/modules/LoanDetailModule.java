/*
 * Dagger module that hands the loan detail view passed to its constructor to the graph as a
 * LoanDetailContract.View.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.LoanDetailContract;

import dagger.Provides;

@dagger.Module
public class LoanDetailModule {

    LoanDetailContract.View view;

    public LoanDetailModule(LoanDetailContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same view instance on every call.
     */
    @Provides
    LoanDetailContract.View providesLoanDetailView() {
        return view;
    }

}
