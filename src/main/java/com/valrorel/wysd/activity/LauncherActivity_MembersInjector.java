/*
 * Fills the presenter field of a LauncherActivity from a Dagger Provider. create builds the
 * injector, and injectMembers assigns the provider's result to each instance it is given. The
 * assignment is direct, so the activity field cannot be private.
 */
package com.valrorel.wysd.activity;

import com.valrorel.wysd.presenter.LauncherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<LauncherPresenter> presenterProvider;

  public LauncherActivity_MembersInjector(Provider<LauncherPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LauncherActivity> create(Provider<LauncherPresenter> presenterProvider) {
    return new LauncherActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // A null activity fails fast with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LauncherActivity instance, Provider<LauncherPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
