/*
 * Implements StrategyComponent using a ListStrategyModule rather than a module named after the
 * component. That module, set on the Builder, provides the contract view, which feeds the
 * presenter's member injector; the injector backs the presenter provider, which the
 * StrategyActivity injector receives. The chain is built once in the constructor and inject() only
 * delegates to it.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.StrategyActivity;
import com.valrorel.wysd.activity.StrategyActivity_MembersInjector;
import com.valrorel.wysd.contract.StrategyContract;
import com.valrorel.wysd.modules.ListStrategyModule;
import com.valrorel.wysd.modules.ListStrategyModule_ProvidesStrategyViewFactory;
import com.valrorel.wysd.presenter.StrategyPresenter;
import com.valrorel.wysd.presenter.StrategyPresenter_Factory;
import com.valrorel.wysd.presenter.StrategyPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStrategyComponent implements StrategyComponent {
	private Provider<StrategyContract.View> providesStrategyViewProvider;
	private MembersInjector<StrategyPresenter> strategyPresenterMembersInjector;
	private Provider<StrategyPresenter> strategyPresenterProvider;
	private MembersInjector<StrategyActivity> strategyActivityMembersInjector;

	/**
	 * Private so construction always follows the module check in build(); the assert is active
	 * only when assertions are enabled.
	 */
	private DaggerStrategyComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Each line uses the field assigned by the line before it, so the steps cannot be reordered.
	 */
	private void initialize(final Builder builder) {
		this.providesStrategyViewProvider = ListStrategyModule_ProvidesStrategyViewFactory.create(builder.listStrategyModule);

		this.strategyPresenterMembersInjector = StrategyPresenter_MembersInjector.create(providesStrategyViewProvider);


		this.strategyPresenterProvider = StrategyPresenter_Factory.create(strategyPresenterMembersInjector);


		this.strategyActivityMembersInjector = StrategyActivity_MembersInjector.create(this.strategyPresenterProvider);
	}

	@Override
	public void inject(StrategyActivity strategyActivity) {
		strategyActivityMembersInjector.injectMembers(strategyActivity);
	}

	public static final class Builder {
		private ListStrategyModule listStrategyModule;

		private Builder() {
		}

		public StrategyComponent build() {
			// Without a ListStrategyModule, build() throws IllegalStateException naming that
			// class.
			if (listStrategyModule == null) {
				throw new IllegalStateException(ListStrategyModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerStrategyComponent(this);
		}

		public Builder listStrategyModule(ListStrategyModule listStrategyModule) {
			// Null is refused immediately; a later call overwrites the stored module.
			this.listStrategyModule = Preconditions.checkNotNull(listStrategyModule);
			return this;
		}
	}
}
