/*
 * A Dagger factory that hands out the StrategyContract.View of a ListStrategyModule. Every get()
 * queries the module and rejects null. The proxy method queries it with no check.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.StrategyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the StrategyContract.View held by the module.
 */
public final class ListStrategyModule_ProvidesStrategyViewFactory
  implements Factory<StrategyContract.View> {
  /**
   * The module every get() reads from. It never changes after construction.
   */
  private final ListStrategyModule module;

  public ListStrategyModule_ProvidesStrategyViewFactory(ListStrategyModule module) {  
    // Checked only when assertions are enabled; otherwise a null module fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public StrategyContract.View get() {  
    // Throws NullPointerException with this message if the module holds a null view.
    return Preconditions.checkNotNull(
        module.providesStrategyView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor, with the result typed as Factory.
   */
  public static Factory<StrategyContract.View> create(ListStrategyModule module) {  
    return new ListStrategyModule_ProvidesStrategyViewFactory(module);
  }

  /**
   * Returns the view as is, without the null check that get() applies.
   */
  public static StrategyContract.View proxyProvidesStrategyView(ListStrategyModule instance) {
    return instance.providesStrategyView();
  }
}
