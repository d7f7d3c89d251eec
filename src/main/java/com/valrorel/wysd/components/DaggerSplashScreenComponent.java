/*
 * Implements SplashScreenComponent: the SplashScreenModule held by the Builder yields a contract
 * view provider, which feeds the presenter's member injector; that injector backs the presenter
 * provider, and the provider feeds the SplashScreenActivity injector. Everything is wired once in
 * the constructor, so inject() does nothing but delegate. Obtain it with
 * builder().splashScreenModule(...).build().
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.SplashScreenActivity;
import com.valrorel.wysd.activity.SplashScreenActivity_MembersInjector;
import com.valrorel.wysd.contract.SplashScreenContract;
import com.valrorel.wysd.modules.SplashScreenModule;
import com.valrorel.wysd.modules.SplashScreenModule_ProvidesSplashScreenViewFactory;
import com.valrorel.wysd.presenter.SplashScreenPresenter;
import com.valrorel.wysd.presenter.SplashScreenPresenter_Factory;
import com.valrorel.wysd.presenter.SplashScreenPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashScreenComponent implements SplashScreenComponent {
	private Provider<SplashScreenContract.View> providesSplashScreenViewProvider;
	private MembersInjector<SplashScreenPresenter> splashScreenPresenterMembersInjector;
	private Provider<SplashScreenPresenter> splashScreenPresenterProvider;
	private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;

	/**
	 * Only Builder.build() reaches this, and only after confirming a module is present; the assert
	 * is checked only when assertions are enabled.
	 */
	private DaggerSplashScreenComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The order view, presenter injector, presenter provider, activity injector is fixed because
	 * each create call takes the field assigned just before it.
	 */
	private void initialize(final Builder builder) {
		this.providesSplashScreenViewProvider =
				SplashScreenModule_ProvidesSplashScreenViewFactory.create(builder.splashScreenModule);

		this.splashScreenPresenterMembersInjector = SplashScreenPresenter_MembersInjector.create(providesSplashScreenViewProvider);


		this.splashScreenPresenterProvider = SplashScreenPresenter_Factory.create(splashScreenPresenterMembersInjector);


		this.splashScreenActivityMembersInjector = SplashScreenActivity_MembersInjector.create(this.splashScreenPresenterProvider);
	}

	@Override
	public void inject(SplashScreenActivity splashScreenActivity) {
		// Reuses the injector chain built in initialize() on every call.
		splashScreenActivityMembersInjector.injectMembers(splashScreenActivity);
	}

	public static final class Builder {
		private SplashScreenModule splashScreenModule;

		private Builder() {
		}

		public SplashScreenComponent build() {
			// A missing module stops build() with IllegalStateException naming the module class.
			if (splashScreenModule == null) {
				throw new IllegalStateException(SplashScreenModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerSplashScreenComponent(this);
		}

		public Builder splashScreenModule(SplashScreenModule splashScreenModule) {
			// Rejects null at once; setting the module again replaces it.
			this.splashScreenModule = Preconditions.checkNotNull(splashScreenModule);
			return this;
		}
	}
}
