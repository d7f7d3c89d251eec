/*
 * Fills the one @Inject field of SplashScreenPresenter, mView, from a single provider.
 * injectMembers and the static injectMView both assign it directly, so this class must stay in the
 * presenter's package. The subscription field is not injected.
 */
package com.valrorel.wysd.presenter;

import com.valrorel.wysd.contract.SplashScreenContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenPresenter_MembersInjector
    implements MembersInjector<SplashScreenPresenter> {
  private final Provider<SplashScreenContract.View> mViewProvider;

  public SplashScreenPresenter_MembersInjector(
      Provider<SplashScreenContract.View> mViewProvider) {
    // This assert only checks when Java assertions are enabled; otherwise a null provider is
    // stored and throws on its first get().
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<SplashScreenPresenter> create(
      Provider<SplashScreenContract.View> mViewProvider) {
    return new SplashScreenPresenter_MembersInjector(mViewProvider);
  }

  @Override
  public void injectMembers(SplashScreenPresenter instance) {
    // A null instance fails with a NullPointerException before the provider is asked for a view.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mView = mViewProvider.get();
  }

  public static void injectMView(SplashScreenPresenter instance, Provider<SplashScreenContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
