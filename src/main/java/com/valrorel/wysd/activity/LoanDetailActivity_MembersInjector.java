/*
 * Fills the presenter field of a LoanDetailActivity from a Dagger Provider, through an injector
 * built by create. LoanDetailActivity.onCreate requests injection before its first mPresenter
 * call, so the field must be set by then.
 */
package com.valrorel.wysd.activity;

import com.valrorel.wysd.presenter.LoanDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanDetailActivity_MembersInjector implements MembersInjector<LoanDetailActivity> {
  private final Provider<LoanDetailPresenter> mPresenterProvider;

  public LoanDetailActivity_MembersInjector(Provider<LoanDetailPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoanDetailActivity> create(Provider<LoanDetailPresenter> mPresenterProvider) {
    return new LoanDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoanDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's result replaces any presenter already held, including one set earlier through
    // setPresenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(LoanDetailActivity instance, Provider<LoanDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
