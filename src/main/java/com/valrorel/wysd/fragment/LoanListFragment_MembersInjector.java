/*
 * Sets LoanListFragment's mPresenter from a Provider of LoanListPresenter. The constructor asserts
 * the provider is non-null, and injectMembers throws NullPointerException for a null fragment
 * before asking the provider for a presenter. The static injectMPresenter does the same assignment
 * without that check.
 */
package com.valrorel.wysd.fragment;

import com.valrorel.wysd.presenter.LoanListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanListFragment_MembersInjector implements MembersInjector<LoanListFragment> {
    private final Provider<LoanListPresenter> mPresenterProvider;

    public LoanListFragment_MembersInjector(Provider<LoanListPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LoanListFragment> create(Provider<LoanListPresenter> mPresenterProvider) {
        return new LoanListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LoanListFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A presenter is taken from the provider on each call, so repeated injection may replace
        // the fragment's presenter.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(LoanListFragment instance, Provider<LoanListPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
