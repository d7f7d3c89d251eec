/*
 * Dagger component built from LoanDetailModule; calling inject fills the injectable fields of the
 * LoanDetailActivity passed in.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.LoanDetailActivity;
import com.valrorel.wysd.modules.LoanDetailModule;

import dagger.Component;

@Component(modules = LoanDetailModule.class)
public interface LoanDetailComponent {
    void inject(LoanDetailActivity mLoanDetailActivity);
}
