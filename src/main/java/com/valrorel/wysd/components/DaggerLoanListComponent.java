/*
 * Implements LoanListComponent, whose target is a LoanListFragment. From the LoanListModule held
 * by the Builder it derives a contract view provider, feeds it to the presenter's member injector,
 * wraps that injector in the presenter provider and hands the provider to the fragment's member
 * injector. The chain is built once in the constructor; inject() just uses its last link.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.contract.LoanListContract;
import com.valrorel.wysd.fragment.LoanListFragment;
import com.valrorel.wysd.fragment.LoanListFragment_MembersInjector;
import com.valrorel.wysd.modules.LoanListModule;
import com.valrorel.wysd.modules.LoanListModule_ProvidesLoanListViewFactory;
import com.valrorel.wysd.presenter.LoanListPresenter;
import com.valrorel.wysd.presenter.LoanListPresenter_Factory;
import com.valrorel.wysd.presenter.LoanListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoanListComponent implements LoanListComponent {
	private Provider<LoanListContract.View> providesLoanListViewProvider;
	private MembersInjector<LoanListPresenter> loanListPresenterMembersInjector;
	private Provider<LoanListPresenter> loanListPresenterProvider;
	private MembersInjector<LoanListFragment> loanListFragmentMembersInjector;

	/**
	 * Private, reached only from Builder.build() once a module has been set; the assert is checked
	 * only when assertions are enabled.
	 */
	private DaggerLoanListComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Keep this order: every assignment reads the field written just before it.
	 */
	private void initialize(final Builder builder) {
		this.providesLoanListViewProvider =
				LoanListModule_ProvidesLoanListViewFactory.create(builder.loanListModule);

		this.loanListPresenterMembersInjector = LoanListPresenter_MembersInjector.create(providesLoanListViewProvider);


		this.loanListPresenterProvider = LoanListPresenter_Factory.create(loanListPresenterMembersInjector);


		this.loanListFragmentMembersInjector = LoanListFragment_MembersInjector.create(this.loanListPresenterProvider);
	}

	@Override
	public void inject(LoanListFragment loanListFragment) {
		loanListFragmentMembersInjector.injectMembers(loanListFragment);
	}

	public static final class Builder {
		private LoanListModule loanListModule;

		private Builder() {
		}

		public LoanListComponent build() {
			// Building without a module fails here with IllegalStateException carrying the module
			// class name.
			if (loanListModule == null) {
				throw new IllegalStateException(LoanListModule.class.getCanonicalName() + " must be set");
			}
			return new DaggerLoanListComponent(this);
		}

		public Builder loanListModule(LoanListModule loanListModule) {
			// Rejects null at once; a later call replaces the module, and each build() yields a
			// fresh component.
			this.loanListModule = Preconditions.checkNotNull(loanListModule);
			return this;
		}
	}
}
