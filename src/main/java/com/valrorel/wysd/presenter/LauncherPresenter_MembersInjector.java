/*
 * Fills the mView field of LauncherPresenter from a Provider. injectMembers rejects a null
 * presenter with an explicit exception, while the static injectMView writes the field directly.
 */
package com.valrorel.wysd.presenter;

import com.valrorel.wysd.contract.LauncherContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherPresenter_MembersInjector implements MembersInjector<LauncherPresenter> {
  private final Provider<LauncherContract.View> mViewProvider;

  public LauncherPresenter_MembersInjector(Provider<LauncherContract.View> mViewProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<LauncherPresenter> create(Provider<LauncherContract.View> mViewProvider) {
    return new LauncherPresenter_MembersInjector(mViewProvider);
  }

  @Override
  public void injectMembers(LauncherPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether presenters share one view depends on the
    // provider's binding.
    instance.mView = mViewProvider.get();
  }

  /**
   * This method has no null check, so a null instance fails with NullPointerException when the
   * field is written.
   */
  public static void injectMView(LauncherPresenter instance, Provider<LauncherContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
