/*
 * Reads the view from LoginModule on every get(), so each injection gets the object passed to the
 * module's constructor.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory handing out LoginModule's view on each get().
 */
public final class LoginModule_ProvidesLoginViewFactory implements Factory<LoginContract.View> {
  /**
   * Fixed at construction and never replaced.
   */
  private final LoginModule module;

  public LoginModule_ProvidesLoginViewFactory(LoginModule module) {
    // Enforced only when assertions are enabled. Otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // A null view fails here with NullPointerException rather than reaching an injected field.
    return Preconditions.checkNotNull(
        module.providesLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, with the result typed as the Factory interface.
   */
  public static Factory<LoginContract.View> create(LoginModule module) {
    return new LoginModule_ProvidesLoginViewFactory(module);
  }

  /** Proxies {@link LoginModule#providesLoginView()}. */
  public static LoginContract.View proxyProvidesLoginView(LoginModule instance) {
    // Unlike get(), no null check is applied.
    return instance.providesLoginView();
  }
}
