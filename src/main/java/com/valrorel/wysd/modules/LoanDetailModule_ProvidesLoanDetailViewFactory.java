/*
 * Dagger Factory that returns the view held by a LoanDetailModule on each get(). get() rejects a
 * null view, while the static proxy reads it directly and skips that check.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.LoanDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoanDetailModule_ProvidesLoanDetailViewFactory
  implements Factory<LoanDetailContract.View> {
  private final LoanDetailModule module;

  public LoanDetailModule_ProvidesLoanDetailViewFactory(LoanDetailModule module) {  
    // The assert runs only when assertions are enabled; otherwise a null module fails later, in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LoanDetailContract.View get() {  
    // Throws NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.providesLoanDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoanDetailContract.View> create(LoanDetailModule module) {  
    return new LoanDetailModule_ProvidesLoanDetailViewFactory(module);
  }

  public static LoanDetailContract.View proxyProvidesLoanDetailView(LoanDetailModule instance) {
    return instance.providesLoanDetailView();
  }
}
