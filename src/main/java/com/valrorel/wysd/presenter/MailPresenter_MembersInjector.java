/*
 * Fills the @Inject fields of MailPresenter from two providers. injectMembers assigns mView and
 * then mCompositeSubscription, asking each provider for a value on every call. The static
 * injectMView and injectMCompositeSubscription each set one field from a provider passed in. The
 * fields are package-private, so this class has to share the presenter's package.
 */
package com.valrorel.wysd.presenter;

import com.valrorel.wysd.contract.MailContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class MailPresenter_MembersInjector
    implements MembersInjector<MailPresenter> {
  private final Provider<MailContract.View> mViewProvider;

  private final Provider<CompositeSubscription> mCompositeSubscriptionProvider;

  public MailPresenter_MembersInjector(
      Provider<MailContract.View> mViewProvider,
      Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    // These asserts only check when Java assertions are enabled; otherwise a null provider is kept
    // and throws on its first get().
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mCompositeSubscriptionProvider != null;
    this.mCompositeSubscriptionProvider = mCompositeSubscriptionProvider;
  }

  public static MembersInjector<MailPresenter> create(
      Provider<MailContract.View> mViewProvider,
      Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    return new MailPresenter_MembersInjector(mViewProvider, mCompositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(MailPresenter instance) {
    // A null instance fails fast with a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mView = mViewProvider.get();
    instance.mCompositeSubscription = mCompositeSubscriptionProvider.get();
  }

  public static void injectMView(MailPresenter instance, Provider<MailContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }

  public static void injectMCompositeSubscription(MailPresenter instance, Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    instance.mCompositeSubscription = mCompositeSubscriptionProvider.get();
  }
}
