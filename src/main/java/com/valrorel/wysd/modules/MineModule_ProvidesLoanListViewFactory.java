package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory handing out MineModule's view on each get().
 */
public final class MineModule_ProvidesLoanListViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvidesLoanListViewFactory(MineModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    // A null view throws NullPointerException here instead of reaching the injected field.
    return Preconditions.checkNotNull(
        module.providesLoanListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineContract.View> create(MineModule module) {
    return new MineModule_ProvidesLoanListViewFactory(module);
  }

  /** Proxies {@link MineModule#providesLoanListView()}. */
  public static MineContract.View proxyProvidesLoanListView(MineModule instance) {
    // Bypasses the null check in get().
    return instance.providesLoanListView();
  }
}
