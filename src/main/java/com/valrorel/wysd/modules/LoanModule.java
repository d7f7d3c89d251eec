/*
 * Dagger module that hands the loan view passed to its constructor to the graph as a
 * LoanContract.View.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.LoanContract;

import dagger.Provides;

@dagger.Module
public class LoanModule {

    LoanContract.View view;

    public LoanModule(LoanContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same view instance on every call.
     */
    @Provides
    LoanContract.View providesLoanView() {
        return view;
    }

}
