/*
 * Dagger Factory that obtains a CompositeSubscription from a FeedbackFeedbackModule on each get().
 * get() rejects a null result, while the static proxy calls the module directly and skips that
 * check.
 */
package com.valrorel.wysd.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subscriptions.CompositeSubscription;

public final class FeedbackFeedbackModule_ProvideSubscriptionFactory
  implements Factory<CompositeSubscription> {
  private final FeedbackFeedbackModule module;

  public FeedbackFeedbackModule_ProvideSubscriptionFactory(FeedbackFeedbackModule module) {  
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

  public static Factory<CompositeSubscription> create(FeedbackFeedbackModule module) {  
    return new FeedbackFeedbackModule_ProvideSubscriptionFactory(module);
  }

  public static CompositeSubscription proxyProvideSubscription(FeedbackFeedbackModule instance) {
    return instance.provideSubscription();
  }
}
