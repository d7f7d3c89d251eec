/*
 * Implements MailComponent by building, once per component, the injector chain for MailActivity.
 * The MailModule set on the Builder backs two providers, one for the contract view and one for an
 * RxJava CompositeSubscription; the presenter's member injector takes both, the presenter provider
 * wraps that injector, and the activity injector receives the presenter provider. Use builder(),
 * then mailModule(...), then build(); inject() only delegates to the chain's last link.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.MailActivity;
import com.valrorel.wysd.activity.MailActivity_MembersInjector;
import com.valrorel.wysd.contract.MailContract;
import com.valrorel.wysd.modules.MailModule;
import com.valrorel.wysd.modules.MailModule_ProvideSubscriptionFactory;
import com.valrorel.wysd.modules.MailModule_ProvidesMailViewFactory;
import com.valrorel.wysd.presenter.MailPresenter;
import com.valrorel.wysd.presenter.MailPresenter_Factory;
import com.valrorel.wysd.presenter.MailPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class DaggerMailComponent implements MailComponent {
  private Provider<MailContract.View> providesMailViewProvider;

  /**
   * Drawn from the same MailModule instance as the view provider and passed with it into the
   * presenter injector.
   */
  private Provider<CompositeSubscription> provideSubscriptionProvider;

  private MembersInjector<MailPresenter> mailPresenterMembersInjector;

  private Provider<MailPresenter> mailPresenterProvider;

  private MembersInjector<MailActivity> mailActivityMembersInjector;

  /**
   * Private so a component always comes from build(), after the module check; the assert runs only
   * with assertions enabled.
   */
  private DaggerMailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The two module providers must be created before the presenter injector, which takes both; the
   * presenter provider and activity injector follow, each consuming the previous field.
   */
  private void initialize(final Builder builder) {
    this.providesMailViewProvider =
        MailModule_ProvidesMailViewFactory.create(builder.mailModule);

    this.provideSubscriptionProvider =
        MailModule_ProvideSubscriptionFactory.create(builder.mailModule);

    this.mailPresenterMembersInjector =
        MailPresenter_MembersInjector.create(providesMailViewProvider, provideSubscriptionProvider);

    this.mailPresenterProvider = MailPresenter_Factory.create(mailPresenterMembersInjector);

    this.mailActivityMembersInjector = MailActivity_MembersInjector.create(mailPresenterProvider);
  }

  @Override
  public void inject(MailActivity mailActivity) {
    mailActivityMembersInjector.injectMembers(mailActivity);
  }

  public static final class Builder {
    private MailModule mailModule;

    private Builder() {}

    public MailComponent build() {
      // With no module set, build() throws IllegalStateException naming MailModule instead of
      // returning a component.
      if (mailModule == null) {
        throw new IllegalStateException(MailModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMailComponent(this);
    }

    public Builder mailModule(MailModule mailModule) {
      // Null is refused immediately, and a repeated call overwrites the earlier module.
      this.mailModule = Preconditions.checkNotNull(mailModule);
      return this;
    }
  }
}
