/*
 * Sets StrategyPresenter's mView from a Provider of the view. injectMembers does this for a whole
 * instance and rejects null, while injectMView is the static form of the same assignment. Each
 * call asks the provider again, so which view object is handed out depends on how the provider
 * scopes it.
 */
package com.valrorel.wysd.presenter;

import com.valrorel.wysd.contract.StrategyContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StrategyPresenter_MembersInjector implements MembersInjector<StrategyPresenter> {
  private final Provider<StrategyContract.View> mViewProvider;

  public StrategyPresenter_MembersInjector(Provider<StrategyContract.View> mViewProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<StrategyPresenter> create(
      Provider<StrategyContract.View> mViewProvider) {
    return new StrategyPresenter_MembersInjector(mViewProvider);
  }

  @Override
  public void injectMembers(StrategyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so mView must stay non-private and this class must stay in
    // the presenter's package.
    instance.mView = mViewProvider.get();
  }

  public static void injectMView(
      StrategyPresenter instance, Provider<StrategyContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
