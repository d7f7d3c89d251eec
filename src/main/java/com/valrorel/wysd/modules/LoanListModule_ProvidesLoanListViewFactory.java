/*
 * Dagger Factory that returns the view held by a LoanListModule on each get(). get() rejects a
 * null view, while the static proxy reads it directly and skips that check.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.LoanListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoanListModule_ProvidesLoanListViewFactory
  implements Factory<LoanListContract.View> {
  private final LoanListModule module;

  public LoanListModule_ProvidesLoanListViewFactory(LoanListModule module) {  
    // The assert runs only when assertions are enabled; otherwise a null module fails later, in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LoanListContract.View get() {  
    // Throws NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.providesLoanListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoanListContract.View> create(LoanListModule module) {  
    return new LoanListModule_ProvidesLoanListViewFactory(module);
  }

  public static LoanListContract.View proxyProvidesLoanListView(LoanListModule instance) {
    return instance.providesLoanListView();
  }
}
