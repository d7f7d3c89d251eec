/*
 * Implements ClassiFicaTionComponent by wiring a chain of providers and injectors once, at
 * construction, from the module held by its Builder. The module supplies the contract view, the
 * view feeds the presenter's member injector, that injector backs the presenter provider, and the
 * provider feeds the activity's member injector. Callers must go through builder(), set a module,
 * then call build(); inject() then only hands the activity to the last link of that chain.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.ClassiFicaTionActivity;
import com.valrorel.wysd.activity.ClassiFicaTionActivity_MembersInjector;
import com.valrorel.wysd.contract.ClassiFicaTionContract;
import com.valrorel.wysd.modules.ClassiFicaTionModule;
import com.valrorel.wysd.modules.ClassiFicaTionModule_ProvidesClassiFicaTionViewFactory;
import com.valrorel.wysd.presenter.ClassiFicaTionPresenter;
import com.valrorel.wysd.presenter.ClassiFicaTionPresenter_Factory;
import com.valrorel.wysd.presenter.ClassiFicaTionPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClassiFicaTionComponent implements ClassiFicaTionComponent {
	private Provider<ClassiFicaTionContract.View> providesClassiFicaTionViewProvider;
	private MembersInjector<ClassiFicaTionPresenter> classiFicaTionPresenterMembersInjector;
	private Provider<ClassiFicaTionPresenter> classiFicaTionPresenterProvider;
	private MembersInjector<ClassiFicaTionActivity> classiFicaTionActivityMembersInjector;

	/**
	 * Private so the only way in is Builder.build(), which has already checked that a module is
	 * set; the assert runs only when assertions are enabled.
	 */
	private DaggerClassiFicaTionComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {
		// Order matters: each step reads the field set just before it, so moving a line up would
		// pass a still-null field to the next create call.
		this.providesClassiFicaTionViewProvider =
				ClassiFicaTionModule_ProvidesClassiFicaTionViewFactory.create(builder.classiFicaTionModule);

		this.classiFicaTionPresenterMembersInjector = ClassiFicaTionPresenter_MembersInjector.create(providesClassiFicaTionViewProvider);


		this.classiFicaTionPresenterProvider = ClassiFicaTionPresenter_Factory.create(classiFicaTionPresenterMembersInjector);


		this.classiFicaTionActivityMembersInjector = ClassiFicaTionActivity_MembersInjector
				.create(this.classiFicaTionPresenterProvider);
	}

	@Override
	public void inject(ClassiFicaTionActivity classiFicaTionActivity) {
		classiFicaTionActivityMembersInjector.injectMembers(classiFicaTionActivity);
	}

	public static final class Builder {
		private ClassiFicaTionModule classiFicaTionModule;

		private Builder() {
		}

		public ClassiFicaTionComponent build() {
			// A builder whose module was never set fails here with IllegalStateException naming
			// the module class.
			if (classiFicaTionModule == null) {
				throw new IllegalStateException(ClassiFicaTionModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerClassiFicaTionComponent(this);
		}

		public Builder classiFicaTionModule(ClassiFicaTionModule classiFicaTionModule) {
			// Rejects null at once; calling this again replaces the stored module, and build() may
			// be called repeatedly, giving a new component each time.
			this.classiFicaTionModule = Preconditions.checkNotNull(classiFicaTionModule);
			return this;
		}
}

}
