/*
 * Fills SplashScreenActivity's mPresenter field from a Provider. The instance method rejects a
 * null activity. The static helper does the same assignment with a provider passed in on each
 * call.
 */
package com.valrorel.wysd.activity;

import com.valrorel.wysd.presenter.SplashScreenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SplashScreenActivity.mPresenter from the provider.
 */
public final class SplashScreenActivity_MembersInjector
    implements MembersInjector<SplashScreenActivity> {
  /**
   * The provider is held and get() is called again for every injection, so it supplies the
   * presenter each time an activity is injected.
   */
  private final Provider<SplashScreenPresenter> mPresenterProvider;

  public SplashScreenActivity_MembersInjector(Provider<SplashScreenPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, in get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<SplashScreenPresenter> mPresenterProvider) {
    return new SplashScreenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is overwritten every time, so injecting the same activity twice replaces its
    // presenter with whatever the provider returns next.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null.
   */
  public static void injectMPresenter(
      SplashScreenActivity instance, Provider<SplashScreenPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
