/*
 * Dagger component built from LoanListModule, whose inject method fills a LoanListFragment's
 * injectable fields.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.fragment.LoanListFragment;
import com.valrorel.wysd.modules.LoanListModule;

import dagger.Component;

@Component(modules = LoanListModule.class)
public interface LoanListComponent {
    void inject(LoanListFragment fragment);
}
