/*
 * Implements LauncherComponent: one LauncherModule, set on the Builder, yields a provider for the
 * contract view, which feeds the presenter's member injector, which in turn backs the presenter
 * provider handed to the LauncherActivity injector. The chain is built once in the constructor, so
 * inject() only delegates. Create it with builder().launcherModule(...).build().
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.LauncherActivity;
import com.valrorel.wysd.activity.LauncherActivity_MembersInjector;
import com.valrorel.wysd.contract.LauncherContract;
import com.valrorel.wysd.modules.LauncherModule;
import com.valrorel.wysd.modules.LauncherModule_ProvidesLauncherViewFactory;
import com.valrorel.wysd.presenter.LauncherPresenter;
import com.valrorel.wysd.presenter.LauncherPresenter_Factory;
import com.valrorel.wysd.presenter.LauncherPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLauncherComponent implements LauncherComponent {
	private Provider<LauncherContract.View> providesLauncherViewProvider;
	private MembersInjector<LauncherPresenter> launcherPresenterMembersInjector;
	private Provider<LauncherPresenter> launcherPresenterProvider;
	private MembersInjector<LauncherActivity> launcherActivityMembersInjector;

	/**
	 * Private, so a component cannot exist without passing the module check in build(); the assert
	 * only fires when assertions are enabled.
	 */
	private DaggerLauncherComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Each assignment consumes the field set by the one before it, so the order view, presenter
	 * injector, presenter provider, activity injector must be kept.
	 */
	private void initialize(final Builder builder) {
		this.providesLauncherViewProvider =
				LauncherModule_ProvidesLauncherViewFactory.create(builder.launcherModule);

		this.launcherPresenterMembersInjector = LauncherPresenter_MembersInjector.create(providesLauncherViewProvider);


		this.launcherPresenterProvider = LauncherPresenter_Factory.create(launcherPresenterMembersInjector);


		this.launcherActivityMembersInjector = LauncherActivity_MembersInjector.create(this.launcherPresenterProvider);
	}

	@Override
	public void inject(LauncherActivity launcherActivity) {
		launcherActivityMembersInjector.injectMembers(launcherActivity);
	}

	public static final class Builder {
		private LauncherModule launcherModule;

		private Builder() {
		}

		public LauncherComponent build() {
			// Guards against building with no module, throwing IllegalStateException with the
			// module's class name.
			if (launcherModule == null) {
				throw new IllegalStateException(LauncherModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerLauncherComponent(this);
		}

		public Builder launcherModule(LauncherModule launcherModule) {
			// Null is refused immediately; returning this lets calls be chained into build().
			this.launcherModule = Preconditions.checkNotNull(launcherModule);
			return this;
		}
	}
}
