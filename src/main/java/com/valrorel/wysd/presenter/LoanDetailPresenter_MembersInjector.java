/*
 * Fills the mView field of LoanDetailPresenter from a Provider. injectMembers refuses a null
 * presenter with an explicit exception, while the static injectMView writes the field directly.
 */
package com.valrorel.wysd.presenter;

import com.valrorel.wysd.contract.LoanDetailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanDetailPresenter_MembersInjector implements MembersInjector<LoanDetailPresenter> {
  private final Provider<LoanDetailContract.View> mViewProvider;

  public LoanDetailPresenter_MembersInjector(Provider<LoanDetailContract.View> mViewProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<LoanDetailPresenter> create(Provider<LoanDetailContract.View> mViewProvider) {
    return new LoanDetailPresenter_MembersInjector(mViewProvider);
  }

  @Override
  public void injectMembers(LoanDetailPresenter instance) {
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
  public static void injectMView(LoanDetailPresenter instance, Provider<LoanDetailContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
