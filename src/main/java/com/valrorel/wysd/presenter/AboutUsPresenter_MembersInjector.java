/*
 * Fills AboutUsPresenter's package-private mView and mCompositeSubscription fields from two
 * providers. injectMembers sets both in one pass, while each static helper sets one field from a
 * provider passed in on the call. Each call asks the provider again, so whether presenters share a
 * view or composite depends on what the providers return.
 */
package com.valrorel.wysd.presenter;

import com.valrorel.wysd.contract.AboutUsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class AboutUsPresenter_MembersInjector
    implements MembersInjector<AboutUsPresenter> {
  private final Provider<AboutUsContract.View> mViewProvider;

  private final Provider<CompositeSubscription> mCompositeSubscriptionProvider;

  public AboutUsPresenter_MembersInjector(
      Provider<AboutUsContract.View> mViewProvider,
      Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mCompositeSubscriptionProvider != null;
    this.mCompositeSubscriptionProvider = mCompositeSubscriptionProvider;
  }

  public static MembersInjector<AboutUsPresenter> create(
      Provider<AboutUsContract.View> mViewProvider,
      Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    return new AboutUsPresenter_MembersInjector(mViewProvider, mCompositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(AboutUsPresenter instance) {
    // A null target is refused before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, which works only while they stay non-private and in this
    // package.
    instance.mView = mViewProvider.get();
    instance.mCompositeSubscription = mCompositeSubscriptionProvider.get();
  }

  public static void injectMView(
      AboutUsPresenter instance, Provider<AboutUsContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }

  public static void injectMCompositeSubscription(
      AboutUsPresenter instance, Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    instance.mCompositeSubscription = mCompositeSubscriptionProvider.get();
  }
}
