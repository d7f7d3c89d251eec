/*
 * Builds StrategyPresenter for Dagger. Each get() creates a new instance with the empty
 * constructor, then passes it to the members injector, so mView is set before the presenter is
 * returned. The injector is fixed when the factory is built through create.
 */
package com.valrorel.wysd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class StrategyPresenter_Factory implements Factory<StrategyPresenter> {
  private final MembersInjector<StrategyPresenter> strategyPresenterMembersInjector;

  public StrategyPresenter_Factory(
      MembersInjector<StrategyPresenter> strategyPresenterMembersInjector) {
    // This null check runs only when Java assertions are enabled.
    assert strategyPresenterMembersInjector != null;
    this.strategyPresenterMembersInjector = strategyPresenterMembersInjector;
  }

  @Override
  public StrategyPresenter get() {
    return MembersInjectors.injectMembers(
        strategyPresenterMembersInjector, new StrategyPresenter());
  }

  public static Factory<StrategyPresenter> create(
      MembersInjector<StrategyPresenter> strategyPresenterMembersInjector) {
    return new StrategyPresenter_Factory(strategyPresenterMembersInjector);
  }
}
