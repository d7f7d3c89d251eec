/*
 * Fills the @Inject fields of LoginPresenter from two providers. injectMembers sets mView and then
 * mCompositeSubscription, asking each provider for a value on every call. The static injectMView
 * and injectMCompositeSubscription each set one field from a provider passed in. The fields are
 * package-private, so this class has to stay in the presenter's package.
 */
package com.valrorel.wysd.presenter;

import com.valrorel.wysd.contract.LoginContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class LoginPresenter_MembersInjector
    implements MembersInjector<LoginPresenter> {
  private final Provider<LoginContract.View> mViewProvider;

  private final Provider<CompositeSubscription> mCompositeSubscriptionProvider;

  public LoginPresenter_MembersInjector(
      Provider<LoginContract.View> mViewProvider,
      Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    // These asserts only check when Java assertions are enabled; without them a null provider is
    // stored and throws on its first get().
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mCompositeSubscriptionProvider != null;
    this.mCompositeSubscriptionProvider = mCompositeSubscriptionProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LoginContract.View> mViewProvider,
      Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    return new LoginPresenter_MembersInjector(mViewProvider, mCompositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // A null instance is rejected with a clear NullPointerException before either provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mView = mViewProvider.get();
    instance.mCompositeSubscription = mCompositeSubscriptionProvider.get();
  }

  public static void injectMView(LoginPresenter instance, Provider<LoginContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }

  public static void injectMCompositeSubscription(LoginPresenter instance, Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    instance.mCompositeSubscription = mCompositeSubscriptionProvider.get();
  }
}
