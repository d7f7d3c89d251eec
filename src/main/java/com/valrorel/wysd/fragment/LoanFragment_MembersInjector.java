/*
 * Sets LoanFragment's mPresenter from a Provider of LoanPresenter. The constructor asserts the
 * provider is non-null, and injectMembers rejects a null fragment before taking one presenter from
 * the provider. The static injectMPresenter makes the same assignment without the null check.
 */
package com.valrorel.wysd.fragment;

import com.valrorel.wysd.presenter.LoanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanFragment_MembersInjector implements MembersInjector<LoanFragment> {
    private final Provider<LoanPresenter> mPresenterProvider;

    public LoanFragment_MembersInjector(Provider<LoanPresenter> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LoanFragment> create(Provider<LoanPresenter> mPresenterProvider) {
        return new LoanFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LoanFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether a fragment gets a new or shared presenter
        // is decided by the provider.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(LoanFragment instance, Provider<LoanPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
