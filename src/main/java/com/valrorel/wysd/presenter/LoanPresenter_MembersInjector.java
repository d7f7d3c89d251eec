/*
 * Fills the mView field of LoanPresenter from a Provider. injectMembers rejects a null presenter
 * with an explicit exception, while the static injectMView writes the field directly.
 */
package com.valrorel.wysd.presenter;

import com.valrorel.wysd.contract.LoanContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanPresenter_MembersInjector implements MembersInjector<LoanPresenter> {
  private final Provider<LoanContract.View> mViewProvider;

  public LoanPresenter_MembersInjector(Provider<LoanContract.View> mViewProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<LoanPresenter> create(Provider<LoanContract.View> mViewProvider) {
    return new LoanPresenter_MembersInjector(mViewProvider);
  }

  @Override
  public void injectMembers(LoanPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether instances share one view depends
    // on the provider's binding.
    instance.mView = mViewProvider.get();
  }

  /**
   * This method has no null check, so a null instance throws NullPointerException when the field
   * is written.
   */
  public static void injectMView(LoanPresenter instance, Provider<LoanContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
