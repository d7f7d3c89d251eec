/*
 * Dagger Factory that returns the view held by a LauncherModule on each get(). get() rejects a
 * null view, while the static proxy reads it directly and skips that check.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.LauncherContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherModule_ProvidesLauncherViewFactory
  implements Factory<LauncherContract.View> {
  private final LauncherModule module;

  public LauncherModule_ProvidesLauncherViewFactory(LauncherModule module) {  
    // The assert runs only when assertions are enabled; otherwise a null module fails later, in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public LauncherContract.View get() {  
    // Throws NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(
        module.providesLauncherView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LauncherContract.View> create(LauncherModule module) {  
    return new LauncherModule_ProvidesLauncherViewFactory(module);
  }

  public static LauncherContract.View proxyProvidesLauncherView(LauncherModule instance) {
    return instance.providesLauncherView();
  }
}
