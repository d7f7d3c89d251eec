/*
 * Supplies LoginActivity with its presenter. injectMembers rejects a null activity, then stores a
 * fresh get() result from the provider in mLoginPresenter. The provider passed to create decides
 * whether activities share one presenter, and the field must be visible in this package for the
 * direct write.
 */
package com.valrorel.wysd.activity;

import com.valrorel.wysd.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets LoginActivity.mLoginPresenter from the provider.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mLoginPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, in get().
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> mLoginPresenterProvider) {
    // Only wraps the provider; no presenter is requested until injectMembers runs.
    return new LoginActivity_MembersInjector(mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Throws before asking the provider, so nothing is created for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so injecting twice may replace the presenter.
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null.
   */
  public static void injectMLoginPresenter(
      LoginActivity instance, Provider<LoginPresenter> mLoginPresenterProvider) {
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }
}
