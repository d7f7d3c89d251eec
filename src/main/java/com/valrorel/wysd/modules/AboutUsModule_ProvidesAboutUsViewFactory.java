/*
 * A Dagger factory that asks an AboutUsModule for its AboutUsContract.View on every get() and
 * refuses a null result. The static proxy asks the same method but does not check for null.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.AboutUsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AboutUsContract.View held by the module.
 */
public final class AboutUsModule_ProvidesAboutUsViewFactory
  implements Factory<AboutUsContract.View> {
  /**
   * Fixed at construction. Every get() calls providesAboutUsView on this same module.
   */
  private final AboutUsModule module;

  public AboutUsModule_ProvidesAboutUsViewFactory(AboutUsModule module) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public AboutUsContract.View get() {  
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.providesAboutUsView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor and returns the object typed as the Factory interface.
   */
  public static Factory<AboutUsContract.View> create(AboutUsModule module) {  
    return new AboutUsModule_ProvidesAboutUsViewFactory(module);
  }

  /**
   * Returns the module's view as is, even when it is null.
   */
  public static AboutUsContract.View proxyProvidesAboutUsView(AboutUsModule instance) {
    return instance.providesAboutUsView();
  }
}
