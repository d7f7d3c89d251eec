/*
 * Dagger Factory that obtains a CompositeSubscription from an AboutUsModule on each get(). get()
 * rejects a null result, while the static proxy calls the module directly without that check.
 */
package com.valrorel.wysd.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subscriptions.CompositeSubscription;

public final class AboutUsModule_ProvideSubscriptionFactory
  implements Factory<CompositeSubscription> {
  private final AboutUsModule module;

  public AboutUsModule_ProvideSubscriptionFactory(AboutUsModule module) {  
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

  public static Factory<CompositeSubscription> create(AboutUsModule module) {  
    return new AboutUsModule_ProvideSubscriptionFactory(module);
  }

  public static CompositeSubscription proxyProvideSubscription(AboutUsModule instance) {
    return instance.provideSubscription();
  }
}
