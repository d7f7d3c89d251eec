/*
 * Fills the @Inject fields of MainPresenter from two providers. injectMembers sets mView and then
 * mCompositeSubscription, calling get() on each provider every time. The static injectMView and
 * injectMCompositeSubscription set one field each from a provider passed in. The fields are
 * package-private, so this class must stay in the presenter's package.
 */
package com.valrorel.wysd.presenter;

import com.valrorel.wysd.contract.MainContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<MainContract.View> mViewProvider;

  private final Provider<CompositeSubscription> mCompositeSubscriptionProvider;

  public MainPresenter_MembersInjector(
      Provider<MainContract.View> mViewProvider,
      Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and throws on its first get().
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mCompositeSubscriptionProvider != null;
    this.mCompositeSubscriptionProvider = mCompositeSubscriptionProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<MainContract.View> mViewProvider,
      Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    return new MainPresenter_MembersInjector(mViewProvider, mCompositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // A null instance is rejected with a NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mView = mViewProvider.get();
    instance.mCompositeSubscription = mCompositeSubscriptionProvider.get();
  }

  public static void injectMView(MainPresenter instance, Provider<MainContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }

  public static void injectMCompositeSubscription(MainPresenter instance, Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    instance.mCompositeSubscription = mCompositeSubscriptionProvider.get();
  }
}
