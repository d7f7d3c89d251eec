/*
 * Wraps SplashScreenModule.provideSubscription as a Factory. Each get call asks the module again,
 * so with this module every call yields a fresh CompositeSubscription, and a null return fails
 * with a NullPointerException.
 */
package com.valrorel.wysd.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subscriptions.CompositeSubscription;

public final class SplashScreenModule_ProvideSubscriptionFactory
    implements Factory<CompositeSubscription> {
  private final SplashScreenModule module;

  public SplashScreenModule_ProvideSubscriptionFactory(SplashScreenModule module) {
    // This assert runs only when Java assertions are enabled, so a null module may pass here
    // unchecked.
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeSubscription get() {
    return Preconditions.checkNotNull(
        module.provideSubscription(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeSubscription> create(SplashScreenModule module) {
    return new SplashScreenModule_ProvideSubscriptionFactory(module);
  }

  /** Proxies {@link SplashScreenModule#provideSubscription()}. */
  public static CompositeSubscription proxyProvideSubscription(SplashScreenModule instance) {
    return instance.provideSubscription();
  }
}
