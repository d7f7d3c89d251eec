/*
 * Dagger Factory that returns the view held by a LoanModule on each get(). get() rejects a null
 * view, while the static proxy reads it directly and skips the check.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.LoanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoanModule_ProvidesLoanViewFactory
  implements Factory<LoanContract.View> {
  private final LoanModule module;

  public LoanModule_ProvidesLoanViewFactory(LoanModule module) {  
    // The assert runs only when assertions are enabled; otherwise a null module fails later, in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LoanContract.View get() {  
    // Throws NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.providesLoanView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoanContract.View> create(LoanModule module) {  
    return new LoanModule_ProvidesLoanViewFactory(module);
  }

  public static LoanContract.View proxyProvidesLoanView(LoanModule instance) {
    return instance.providesLoanView();
  }
}
