/*
 * Produces a new FeedbackFeedbackPresenter on each get call: it calls the no-argument constructor,
 * then the held members injector sets the view and composite before the presenter is returned.
 */
package com.valrorel.wysd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedbackFeedbackPresenter_Factory
    implements Factory<FeedbackFeedbackPresenter> {
  private final MembersInjector<FeedbackFeedbackPresenter> feedbackFeedbackPresenterMembersInjector;

  public FeedbackFeedbackPresenter_Factory(
      MembersInjector<FeedbackFeedbackPresenter> feedbackFeedbackPresenterMembersInjector) {
    // This check runs only when Java assertions are enabled.
    assert feedbackFeedbackPresenterMembersInjector != null;
    this.feedbackFeedbackPresenterMembersInjector = feedbackFeedbackPresenterMembersInjector;
  }

  @Override
  public FeedbackFeedbackPresenter get() {
    return MembersInjectors.injectMembers(
        feedbackFeedbackPresenterMembersInjector, new FeedbackFeedbackPresenter());
  }

  /**
   * Static entry point that does the same as calling the constructor directly.
   */
  public static Factory<FeedbackFeedbackPresenter> create(
      MembersInjector<FeedbackFeedbackPresenter> feedbackFeedbackPresenterMembersInjector) {
    return new FeedbackFeedbackPresenter_Factory(feedbackFeedbackPresenterMembersInjector);
  }
}
