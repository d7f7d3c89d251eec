/*
 * A Dagger factory that hands out the SplashScreenContract.View held by a SplashScreenModule.
 * get() checks for null on each call, and the static proxy reads the module directly without that
 * check.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.SplashScreenContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory returning the view given to SplashScreenModule's constructor.
 */
public final class SplashScreenModule_ProvidesSplashScreenViewFactory
    implements Factory<SplashScreenContract.View> {
  /**
   * Fixed at construction. Every get() asks this module again, and nothing is cached in the
   * factory.
   */
  private final SplashScreenModule module;

  public SplashScreenModule_ProvidesSplashScreenViewFactory(SplashScreenModule module) {
    // Enforced only when assertions are enabled. Without them a null module surfaces as
    // NullPointerException in the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SplashScreenContract.View get() {
    // A null view throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNull(
        module.providesSplashScreenView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor, with the result typed as Factory.
   */
  public static Factory<SplashScreenContract.View> create(SplashScreenModule module) {
    return new SplashScreenModule_ProvidesSplashScreenViewFactory(module);
  }

  /** Proxies {@link SplashScreenModule#providesSplashScreenView()}. */
  public static SplashScreenContract.View proxyProvidesSplashScreenView(SplashScreenModule instance) {
    // Bypasses the null check in get().
    return instance.providesSplashScreenView();
  }
}
