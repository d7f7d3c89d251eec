/*
 * Supplies a CompositeSubscription on demand by calling provideSubscription on the held MainModule
 * each time get runs, and turns a null result into a NullPointerException with the message below.
 */
package com.valrorel.wysd.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subscriptions.CompositeSubscription;

public final class MainModule_ProvideSubscriptionFactory implements Factory<CompositeSubscription> {
  private final MainModule module;

  public MainModule_ProvideSubscriptionFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeSubscription get() {
    return Preconditions.checkNotNull(
        module.provideSubscription(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeSubscription> create(MainModule module) {
    return new MainModule_ProvideSubscriptionFactory(module);
  }

  /** Proxies {@link MainModule#provideSubscription()}. */
  public static CompositeSubscription proxyProvideSubscription(MainModule instance) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideSubscription();
  }
}
