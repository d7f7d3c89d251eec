/*
 * A Dagger factory that reads the MineContract.View from a MineModule each time it is asked, and
 * throws rather than hand out null.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory handing out MineModule's view on each get().
 */
public final class MineModule_ProvidesMineViewFactory implements Factory<MineContract.View> {
  /**
   * Fixed at construction and asked on every get().
   */
  private final MineModule module;

  public MineModule_ProvidesMineViewFactory(MineModule module) {
    // Enforced only when assertions are enabled. Otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MineContract.View get() {
    // A null view throws NullPointerException here instead of reaching the injected field.
    return Preconditions.checkNotNull(
        module.providesMineView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, with the result typed as the Factory interface.
   */
  public static Factory<MineContract.View> create(MineModule module) {
    return new MineModule_ProvidesMineViewFactory(module);
  }

  /** Proxies {@link MineModule#providesMineView()}. */
  public static MineContract.View proxyProvidesMineView(MineModule instance) {
    // Bypasses the null check in get().
    return instance.providesMineView();
  }
}
