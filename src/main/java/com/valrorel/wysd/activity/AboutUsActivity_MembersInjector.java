/*
 * Dagger calls injectMembers with each AboutUsActivity it is given. The presenter comes from
 * whatever Provider was handed to create, so that provider's scoping decides whether activities
 * share one presenter. The field is written directly, which needs this class in the activity's
 * package.
 */
package com.valrorel.wysd.activity;

import com.valrorel.wysd.presenter.AboutUsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets AboutUsActivity.mPresenter from the provider.
 */
public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<AboutUsPresenter> mPresenterProvider;

  public AboutUsActivity_MembersInjector(Provider<AboutUsPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutUsActivity> create(Provider<AboutUsPresenter> mPresenterProvider) {
    return new AboutUsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    // A null activity throws before the provider is asked, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null.
   */
  public static void injectMPresenter(
      AboutUsActivity instance, Provider<AboutUsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
