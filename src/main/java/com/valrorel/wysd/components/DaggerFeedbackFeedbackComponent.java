/*
 * Implements FeedbackFeedbackComponent by building, once per component, a chain that ends in the
 * member injector for FeedbackFeedbackActivity. The one FeedbackFeedbackModule held by the Builder
 * backs two providers, one for the contract view and one for an RxJava CompositeSubscription. Both
 * go into the presenter's member injector, which backs the presenter provider that the activity
 * injector uses. Obtain an instance through builder(), feedbackFeedbackModule(...) and build(), in
 * that order.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.FeedbackFeedbackActivity;
import com.valrorel.wysd.activity.FeedbackFeedbackActivity_MembersInjector;
import com.valrorel.wysd.contract.FeedbackFeedbackContract;
import com.valrorel.wysd.modules.FeedbackFeedbackModule;
import com.valrorel.wysd.modules.FeedbackFeedbackModule_ProvideSubscriptionFactory;
import com.valrorel.wysd.modules.FeedbackFeedbackModule_ProvidesFeedbackFeedbackViewFactory;
import com.valrorel.wysd.presenter.FeedbackFeedbackPresenter;
import com.valrorel.wysd.presenter.FeedbackFeedbackPresenter_Factory;
import com.valrorel.wysd.presenter.FeedbackFeedbackPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class DaggerFeedbackFeedbackComponent implements FeedbackFeedbackComponent {
  private Provider<FeedbackFeedbackContract.View> providesFeedbackFeedbackViewProvider;

  /**
   * Built from the same module instance as the view provider above, and passed to the presenter
   * injector alongside it.
   */
  private Provider<CompositeSubscription> provideSubscriptionProvider;

  private MembersInjector<FeedbackFeedbackPresenter> feedbackFeedbackPresenterMembersInjector;

  private Provider<FeedbackFeedbackPresenter> feedbackFeedbackPresenterProvider;

  private MembersInjector<FeedbackFeedbackActivity> feedbackFeedbackActivityMembersInjector;

  /**
   * Reachable only from Builder.build(); the assert is checked only when assertions are enabled.
   */
  private DaggerFeedbackFeedbackComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor. Both module providers are created first because the presenter
   * injector takes the two of them, and that injector must exist before the presenter factory
   * wraps it; the activity injector comes last since it needs the presenter provider.
   */
  private void initialize(final Builder builder) {
    this.providesFeedbackFeedbackViewProvider =
        FeedbackFeedbackModule_ProvidesFeedbackFeedbackViewFactory.create(builder.feedbackFeedbackModule);

    this.provideSubscriptionProvider =
        FeedbackFeedbackModule_ProvideSubscriptionFactory.create(builder.feedbackFeedbackModule);

    this.feedbackFeedbackPresenterMembersInjector =
        FeedbackFeedbackPresenter_MembersInjector.create(
            providesFeedbackFeedbackViewProvider, provideSubscriptionProvider);

    this.feedbackFeedbackPresenterProvider =
        FeedbackFeedbackPresenter_Factory.create(feedbackFeedbackPresenterMembersInjector);

    this.feedbackFeedbackActivityMembersInjector =
        FeedbackFeedbackActivity_MembersInjector.create(feedbackFeedbackPresenterProvider);
  }

  @Override
  public void inject(FeedbackFeedbackActivity feedbackFeedbackActivity) {
    // Does no wiring of its own; every call reuses the injector chain prepared in initialize().
    feedbackFeedbackActivityMembersInjector.injectMembers(feedbackFeedbackActivity);
  }

  public static final class Builder {
    private FeedbackFeedbackModule feedbackFeedbackModule;

    private Builder() {}

    public FeedbackFeedbackComponent build() {
      // Without a module the providers would have nothing to draw from, so build() stops here with
      // IllegalStateException naming the module class.
      if (feedbackFeedbackModule == null) {
        throw new IllegalStateException(
            FeedbackFeedbackModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackFeedbackComponent(this);
    }

    public Builder feedbackFeedbackModule(FeedbackFeedbackModule feedbackFeedbackModule) {
      // Null is rejected on the spot; a second call overwrites the first module.
      this.feedbackFeedbackModule = Preconditions.checkNotNull(feedbackFeedbackModule);
      return this;
    }
  }
}
