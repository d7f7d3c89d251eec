/*
 * Fills the one @Inject field of MinePresenter, mView, from a single provider. Both injectMembers
 * and the static injectMView assign it directly, so this class must share the presenter's package.
 * No subscription provider is needed, because the presenter creates its own CompositeSubscription.
 */
package com.valrorel.wysd.presenter;

import com.valrorel.wysd.contract.MineContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresenter_MembersInjector
    implements MembersInjector<MinePresenter> {
  private final Provider<MineContract.View> mViewProvider;

  public MinePresenter_MembersInjector(
      Provider<MineContract.View> mViewProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<MinePresenter> create(
      Provider<MineContract.View> mViewProvider) {
    return new MinePresenter_MembersInjector(mViewProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    // A null instance fails with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mView = mViewProvider.get();
  }

  public static void injectMView(MinePresenter instance, Provider<MineContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }
}
