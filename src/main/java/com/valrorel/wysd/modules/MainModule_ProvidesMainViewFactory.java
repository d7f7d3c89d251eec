/*
 * Returns the view passed to MainModule's constructor on each get(), checked for null. The proxy
 * returns the same view without the check.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory handing out MainModule's view on each get().
 */
public final class MainModule_ProvidesMainViewFactory implements Factory<MainContract.View> {
  /**
   * Fixed at construction. providesMainView is called on it for every get().
   */
  private final MainModule module;

  public MainModule_ProvidesMainViewFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    // A null view throws NullPointerException here instead of reaching an injected field.
    return Preconditions.checkNotNull(
        module.providesMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, typed as Factory.
   */
  public static Factory<MainContract.View> create(MainModule module) {
    return new MainModule_ProvidesMainViewFactory(module);
  }

  /** Proxies {@link MainModule#providesMainView()}. */
  public static MainContract.View proxyProvidesMainView(MainModule instance) {
    return instance.providesMainView();
  }
}
