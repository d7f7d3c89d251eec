/*
 * Builds SplashScreenPresenter instances for Dagger. get() creates one with the no-argument
 * constructor, lets the members injector fill its @Inject view field, and returns it. create is a
 * static shortcut for the constructor.
 */
package com.valrorel.wysd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SplashScreenPresenter_Factory
    implements Factory<SplashScreenPresenter> {
  private final MembersInjector<SplashScreenPresenter> splashScreenPresenterMembersInjector;

  public SplashScreenPresenter_Factory(
      MembersInjector<SplashScreenPresenter> splashScreenPresenterMembersInjector) {
    assert splashScreenPresenterMembersInjector != null;
    this.splashScreenPresenterMembersInjector = splashScreenPresenterMembersInjector;
  }

  @Override
  public SplashScreenPresenter get() {
    // A new presenter is built on every get(), so each caller gets its own subscription state.
    return MembersInjectors.injectMembers(
        splashScreenPresenterMembersInjector, new SplashScreenPresenter());
  }

  public static Factory<SplashScreenPresenter> create(
      MembersInjector<SplashScreenPresenter> splashScreenPresenterMembersInjector) {
    return new SplashScreenPresenter_Factory(splashScreenPresenterMembersInjector);
  }
}
