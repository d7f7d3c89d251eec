/*
 * Dagger Factory that obtains a CompositeSubscription from a ClassiFicaTionModule on each get().
 * get() rejects a null result, while the static proxy calls the module directly and skips the
 * check.
 */
package com.valrorel.wysd.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subscriptions.CompositeSubscription;

public final class ClassiFicaTionModule_ProvideSubscriptionFactory
  implements Factory<CompositeSubscription> {
  private final ClassiFicaTionModule module;

  public ClassiFicaTionModule_ProvideSubscriptionFactory(ClassiFicaTionModule module) {  
    // The assert runs only when assertions are enabled; otherwise a null module fails later, in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeSubscription get() {  
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideSubscription(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeSubscription> create(ClassiFicaTionModule module) {  
    return new ClassiFicaTionModule_ProvideSubscriptionFactory(module);
  }

  public static CompositeSubscription proxyProvideSubscription(ClassiFicaTionModule instance) {
    return instance.provideSubscription();
  }
}
