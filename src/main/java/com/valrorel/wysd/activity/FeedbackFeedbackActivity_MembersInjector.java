/*
 * Fills the presenter field of a FeedbackFeedbackActivity from a Dagger Provider. A component
 * builds the injector through create and then calls injectMembers on each activity instance. The
 * field is assigned directly, so it cannot be private in the activity.
 */
package com.valrorel.wysd.activity;

import com.valrorel.wysd.presenter.FeedbackFeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFeedbackActivity_MembersInjector implements MembersInjector<FeedbackFeedbackActivity> {
  private final Provider<FeedbackFeedbackPresenter> mPresenterProvider;

  public FeedbackFeedbackActivity_MembersInjector(Provider<FeedbackFeedbackPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedbackFeedbackActivity> create(Provider<FeedbackFeedbackPresenter> mPresenterProvider) {
    return new FeedbackFeedbackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackFeedbackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one presenter depends on the
    // provider's own scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(FeedbackFeedbackActivity instance, Provider<FeedbackFeedbackPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
