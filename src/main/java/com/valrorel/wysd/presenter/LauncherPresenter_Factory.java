/*
 * Builds LauncherPresenter for Dagger: get() calls the no-argument constructor and then runs the
 * members injector, so mView is filled before the presenter is returned.
 */
package com.valrorel.wysd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LauncherPresenter_Factory implements Factory<LauncherPresenter> {
  private final MembersInjector<LauncherPresenter> launcherPresenterMembersInjector;

  /**
   * The assert only checks its condition when Java assertions are enabled.
   */
  public LauncherPresenter_Factory(MembersInjector<LauncherPresenter> launcherPresenterMembersInjector) {
    assert launcherPresenterMembersInjector != null;
    this.launcherPresenterMembersInjector = launcherPresenterMembersInjector;
  }

  @Override
  public LauncherPresenter get() {
    return MembersInjectors.injectMembers(
        launcherPresenterMembersInjector, new LauncherPresenter());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<LauncherPresenter> create(
      MembersInjector<LauncherPresenter> launcherPresenterMembersInjector) {
    return new LauncherPresenter_Factory(launcherPresenterMembersInjector);
  }
}
