/*
 * Implements LoanDetailComponent by chaining, once at construction, a view provider from the
 * Builder's LoanDetailModule into the presenter's member injector, that injector into the
 * presenter provider, and the provider into the LoanDetailActivity injector. The single public
 * entry is builder(), followed by loanDetailModule(...) and build(); inject() then passes the
 * activity straight to the prepared injector.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.LoanDetailActivity;
import com.valrorel.wysd.activity.LoanDetailActivity_MembersInjector;
import com.valrorel.wysd.contract.LoanDetailContract;
import com.valrorel.wysd.modules.LoanDetailModule;
import com.valrorel.wysd.modules.LoanDetailModule_ProvidesLoanDetailViewFactory;
import com.valrorel.wysd.presenter.LoanDetailPresenter;
import com.valrorel.wysd.presenter.LoanDetailPresenter_Factory;
import com.valrorel.wysd.presenter.LoanDetailPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoanDetailComponent implements LoanDetailComponent {
	private Provider<LoanDetailContract.View> providesLoanDetailViewProvider;
	private MembersInjector<LoanDetailPresenter> loanDetailPresenterMembersInjector;
	private Provider<LoanDetailPresenter> loanDetailPresenterProvider;
	private MembersInjector<LoanDetailActivity> loanDetailActivityMembersInjector;

	/**
	 * Private so construction always follows the module check in build(); the assert is active
	 * only with assertions enabled.
	 */
	private DaggerLoanDetailComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The four steps depend on each other in this order, since each create call receives the field
	 * assigned by the previous step.
	 */
	private void initialize(final Builder builder) {
		this.providesLoanDetailViewProvider =
				LoanDetailModule_ProvidesLoanDetailViewFactory.create(builder.loanDetailModule);

		this.loanDetailPresenterMembersInjector = LoanDetailPresenter_MembersInjector.create(providesLoanDetailViewProvider);


		this.loanDetailPresenterProvider = LoanDetailPresenter_Factory.create(loanDetailPresenterMembersInjector);


		this.loanDetailActivityMembersInjector = LoanDetailActivity_MembersInjector.create(this.loanDetailPresenterProvider);
	}

	@Override
	public void inject(LoanDetailActivity loanDetailActivity) {
		// No wiring happens here; the injector built in initialize() is reused for every call.
		loanDetailActivityMembersInjector.injectMembers(loanDetailActivity);
	}

	public static final class Builder {
		private LoanDetailModule loanDetailModule;

		private Builder() {
		}

		public LoanDetailComponent build() {
			// build() refuses to continue without a module and throws IllegalStateException naming
			// the module class.
			if (loanDetailModule == null) {
				throw new IllegalStateException(LoanDetailModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerLoanDetailComponent(this);
		}

		public Builder loanDetailModule(LoanDetailModule loanDetailModule) {
			// Rejects null immediately; calling it again simply overwrites the stored module.
			this.loanDetailModule = Preconditions.checkNotNull(loanDetailModule);
			return this;
		}
	}
}
