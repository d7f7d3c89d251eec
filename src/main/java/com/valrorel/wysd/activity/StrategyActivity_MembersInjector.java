/*
 * Sets StrategyActivity's presenter field from a Provider, either through injectMembers on an
 * instance or through the static injectPresenter.
 */
package com.valrorel.wysd.activity;

import com.valrorel.wysd.presenter.StrategyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StrategyActivity_MembersInjector implements MembersInjector<StrategyActivity> {
  private final Provider<StrategyPresenter> presenterProvider;

  public StrategyActivity_MembersInjector(Provider<StrategyPresenter> presenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StrategyActivity> create(Provider<StrategyPresenter> presenterProvider) {
      return new StrategyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StrategyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances are shared depends on the provider.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does not check instance for null first.
   */
  public static void injectPresenter(StrategyActivity instance, Provider<StrategyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
