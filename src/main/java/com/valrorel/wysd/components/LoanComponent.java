/*
 * Dagger component over LoanModule that injects a LoanFragment, implemented by
 * DaggerLoanComponent.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.fragment.LoanFragment;
import com.valrorel.wysd.modules.LoanModule;

import dagger.Component;

@Component(modules = LoanModule.class)
public interface LoanComponent {
	void inject(LoanFragment loanFragment);
}
