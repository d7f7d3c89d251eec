/*
 * A Dagger factory that reads the MailContract.View from a MailModule on each get() and rejects
 * null. The proxy skips that check.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.MailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory handing out MailModule's view on each get().
 */
public final class MailModule_ProvidesMailViewFactory implements Factory<MailContract.View> {
  /**
   * Fixed at construction. The module is asked again on every get().
   */
  private final MailModule module;

  public MailModule_ProvidesMailViewFactory(MailModule module) {
    // Enforced only when assertions are enabled. Otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MailContract.View get() {
    // A null view fails here with NullPointerException rather than reaching an injected field.
    return Preconditions.checkNotNull(
        module.providesMailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, with the result typed as Factory.
   */
  public static Factory<MailContract.View> create(MailModule module) {
    return new MailModule_ProvidesMailViewFactory(module);
  }

  /** Proxies {@link MailModule#providesMailView()}. */
  public static MailContract.View proxyProvidesMailView(MailModule instance) {
    // Unlike get(), no null check is applied.
    return instance.providesMailView();
  }
}
