/*
 * Fills FeedbackFeedbackPresenter's mView and mCompositeSubscription from two providers.
 * injectMembers sets both at once after rejecting a null instance, while injectMView and
 * injectMCompositeSubscription each set one field from a provider handed in on the call. The
 * presenter's opinion request adds to the composite set here, so injection must happen before
 * opinion runs.
 */
package com.valrorel.wysd.presenter;

import com.valrorel.wysd.contract.FeedbackFeedbackContract;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class FeedbackFeedbackPresenter_MembersInjector
    implements MembersInjector<FeedbackFeedbackPresenter> {
  private final Provider<FeedbackFeedbackContract.View> mViewProvider;

  private final Provider<CompositeSubscription> mCompositeSubscriptionProvider;

  public FeedbackFeedbackPresenter_MembersInjector(
      Provider<FeedbackFeedbackContract.View> mViewProvider,
      Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    // Both providers are stored once and queried on every injection, so each presenter gets
    // whatever the providers return at that moment.
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
    assert mCompositeSubscriptionProvider != null;
    this.mCompositeSubscriptionProvider = mCompositeSubscriptionProvider;
  }

  public static MembersInjector<FeedbackFeedbackPresenter> create(
      Provider<FeedbackFeedbackContract.View> mViewProvider,
      Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    return new FeedbackFeedbackPresenter_MembersInjector(mViewProvider, mCompositeSubscriptionProvider);
  }

  @Override
  public void injectMembers(FeedbackFeedbackPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mView = mViewProvider.get();
    instance.mCompositeSubscription = mCompositeSubscriptionProvider.get();
  }

  public static void injectMView(
      FeedbackFeedbackPresenter instance, Provider<FeedbackFeedbackContract.View> mViewProvider) {
    instance.mView = mViewProvider.get();
  }

  public static void injectMCompositeSubscription(
      FeedbackFeedbackPresenter instance,
      Provider<CompositeSubscription> mCompositeSubscriptionProvider) {
    // Writing the field directly requires it to stay non-private and in this package.
    instance.mCompositeSubscription = mCompositeSubscriptionProvider.get();
  }
}
