package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.MailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory handing out MailModule's view on each get().
 */
public final class MailModule_ProvidesLoginViewFactory implements Factory<MailContract.View> {
  private final MailModule module;

  public MailModule_ProvidesLoginViewFactory(MailModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MailContract.View get() {
    // A null view fails here with NullPointerException rather than reaching an injected field.
    return Preconditions.checkNotNull(
        module.providesLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MailContract.View> create(MailModule module) {
    return new MailModule_ProvidesLoginViewFactory(module);
  }

  /** Proxies {@link MailModule#providesLoginView()}. */
  public static MailContract.View proxyProvidesLoginView(MailModule instance) {
    // Unlike get(), no null check is applied.
    return instance.providesLoginView();
  }
}
