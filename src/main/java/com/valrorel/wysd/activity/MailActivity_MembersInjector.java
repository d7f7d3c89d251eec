/*
 * Fills MailActivity's mPresenter field from a Provider. injectMembers rejects a null activity,
 * while the static injectMPresenter helper does no null check.
 */
package com.valrorel.wysd.activity;

import com.valrorel.wysd.presenter.MailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailActivity_MembersInjector implements MembersInjector<MailActivity> {
  private final Provider<MailPresenter> mPresenterProvider;

  public MailActivity_MembersInjector(Provider<MailPresenter> mPresenterProvider) {
    // The assert only runs when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MailActivity> create(Provider<MailPresenter> mPresenterProvider) {
    return new MailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      MailActivity instance, Provider<MailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
