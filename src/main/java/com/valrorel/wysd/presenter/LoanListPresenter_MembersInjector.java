/*
 * Fills the mView field of LoanListPresenter from a Provider. injectMembers rejects a null
 * presenter with an explicit exception, while the static injectMView writes the field directly.
 */
package com.valrorel.wysd.presenter;

import com.valrorel.wysd.contract.LoanListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanListPresenter_MembersInjector implements MembersInjector<LoanListPresenter> {
  private final Provider<LoanListContract.View> mViewProvider;

  public LoanListPresenter_MembersInjector(Provider<LoanListContract.View> mViewProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<LoanListPresenter> create(Provider<LoanListContract.View> mViewProvider) {
    return new LoanListPresenter_MembersInjector(mViewProvider);
  }

  @Override
  public void injectMembers(LoanListPresenter instance) {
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
  public static void injectMView(LoanListPresenter instance, Provider<LoanListContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
