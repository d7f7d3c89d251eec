/*
 * Writes a presenter from the held provider into MineFragment.mPresenter. DaggerMineComponent
 * creates this injector through create() and calls injectMembers() from inject(). The provider is
 * fixed at construction, and each injection calls get() once.
 */
package com.valrorel.wysd.fragment;

import com.valrorel.wysd.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MineFragment.mPresenter from the provider.
 */
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, in get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> mPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly from this class, so mPresenter must not be private.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null.
   */
  public static void injectMPresenter(
      MineFragment instance, Provider<MinePresenter> mPresenterProvider) {
    // A null instance throws NullPointerException at this field write.
    instance.mPresenter = mPresenterProvider.get();
  }
}
