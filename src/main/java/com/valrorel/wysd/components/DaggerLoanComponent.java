/*
 * Implements LoanComponent, whose target is a LoanFragment rather than an activity. The LoanModule
 * set on the Builder yields the contract view provider, which feeds the presenter's member
 * injector; that injector backs the presenter provider given to the fragment's member injector.
 * All wiring happens once in the constructor, and inject() only delegates.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.contract.LoanContract;
import com.valrorel.wysd.fragment.LoanFragment;
import com.valrorel.wysd.fragment.LoanFragment_MembersInjector;
import com.valrorel.wysd.modules.LoanModule;
import com.valrorel.wysd.modules.LoanModule_ProvidesLoanViewFactory;
import com.valrorel.wysd.presenter.LoanPresenter;
import com.valrorel.wysd.presenter.LoanPresenter_Factory;
import com.valrorel.wysd.presenter.LoanPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoanComponent implements LoanComponent {
	private Provider<LoanContract.View> providesLoanViewProvider;
	private MembersInjector<LoanPresenter> loanPresenterMembersInjector;
	private Provider<LoanPresenter> loanPresenterProvider;
	private MembersInjector<LoanFragment> loanFragmentMembersInjector;

	/**
	 * Only Builder.build() calls this, after confirming a module is present.
	 */
	private DaggerLoanComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Order is required because every create call takes the field assigned just above it.
	 */
	private void initialize(final Builder builder) {
		this.providesLoanViewProvider =
				LoanModule_ProvidesLoanViewFactory.create(builder.loanModule);

		this.loanPresenterMembersInjector = LoanPresenter_MembersInjector.create(providesLoanViewProvider);


		this.loanPresenterProvider = LoanPresenter_Factory.create(loanPresenterMembersInjector);


		this.loanFragmentMembersInjector = LoanFragment_MembersInjector.create(this.loanPresenterProvider);
	}

	@Override
	public void inject(LoanFragment loanFragment) {
		loanFragmentMembersInjector.injectMembers(loanFragment);
	}

	public static final class Builder {
		private LoanModule loanModule;

		private Builder() {
		}

		public LoanComponent build() {
			// Throws IllegalStateException naming LoanModule when build() is reached without a
			// module.
			if (loanModule == null) {
				throw new IllegalStateException(LoanModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerLoanComponent(this);
		}

		public Builder loanModule(LoanModule loanModule) {
			// Null is rejected here; setting the module again replaces it.
			this.loanModule = Preconditions.checkNotNull(loanModule);
			return this;
		}
	}
}
