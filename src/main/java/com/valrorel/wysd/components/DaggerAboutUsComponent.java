/*
 * Builds AboutUsActivity's dependency graph from one AboutUsModule. The builder demands the
 * module, and initialize then chains the providers: the module's view and subscription factories
 * feed the presenter's member injector, the presenter factory uses that injector, and the
 * activity's injector uses the presenter factory. inject hands the activity the resulting
 * presenter.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.AboutUsActivity;
import com.valrorel.wysd.activity.AboutUsActivity_MembersInjector;
import com.valrorel.wysd.contract.AboutUsContract;
import com.valrorel.wysd.modules.AboutUsModule;
import com.valrorel.wysd.modules.AboutUsModule_ProvideSubscriptionFactory;
import com.valrorel.wysd.modules.AboutUsModule_ProvidesAboutUsViewFactory;
import com.valrorel.wysd.presenter.AboutUsPresenter;
import com.valrorel.wysd.presenter.AboutUsPresenter_Factory;
import com.valrorel.wysd.presenter.AboutUsPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
 * Connects AboutUsActivity to a presenter that needs a view and a CompositeSubscription, both from
 * the same AboutUsModule.
 */
public final class DaggerAboutUsComponent implements AboutUsComponent {
  /**
   * Provider of the view from the module passed to the builder.
   */
  private Provider<AboutUsContract.View> providesAboutUsViewProvider;

  /**
   * Provider of the CompositeSubscription from the same module.
   */
  private Provider<CompositeSubscription> provideSubscriptionProvider;

  private MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector;

  /**
   * Each get builds the presenter through the factory, which applies the presenter's members
   * injector.
   */
  private Provider<AboutUsPresenter> aboutUsPresenterProvider;

  private MembersInjector<AboutUsActivity> aboutUsActivityMembersInjector;

  private DaggerAboutUsComponent(Builder builder) {
    // Assertions run only when enabled; build() always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Call aboutUsModule() on the returned builder before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both module providers must exist before the presenter injector, which must precede the factory
   * and activity injector.
   */
  private void initialize(final Builder builder) {
    // Both providers read the same module instance stored on the builder.
    this.providesAboutUsViewProvider =
        AboutUsModule_ProvidesAboutUsViewFactory.create(builder.aboutUsModule);

    this.provideSubscriptionProvider =
        AboutUsModule_ProvideSubscriptionFactory.create(builder.aboutUsModule);

    // Argument order follows the injector's create signature: the view first, then the
    // subscription.
    this.aboutUsPresenterMembersInjector =
        AboutUsPresenter_MembersInjector.create(providesAboutUsViewProvider, provideSubscriptionProvider);

    // The factory applies the injector, so view and subscription are set on the presenter the
    // activity receives.
    this.aboutUsPresenterProvider = AboutUsPresenter_Factory.create(aboutUsPresenterMembersInjector);

    // The activity receives its presenter through this injector, so it must be created last.
    this.aboutUsActivityMembersInjector = AboutUsActivity_MembersInjector.create(aboutUsPresenterProvider);
  }

  @Override
  public void inject(AboutUsActivity aboutUsActivity) {
    // Sets the activity's injected fields; the injector rejects a null activity.
    aboutUsActivityMembersInjector.injectMembers(aboutUsActivity);
  }

  public static final class Builder {
    /**
     * Required; build refuses to run while this is null.
     */
    private AboutUsModule aboutUsModule;

    /**
     * Private, so instances come only from DaggerAboutUsComponent.builder().
     */
    private Builder() {}

    public AboutUsComponent build() {
      // Fails at build time when aboutUsModule() was never called.
      if (aboutUsModule == null) {
        throw new IllegalStateException(AboutUsModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutUsComponent(this);
    }

    public Builder aboutUsModule(AboutUsModule aboutUsModule) {
      // A null module throws here, so build() only sees null when this setter was skipped.
      this.aboutUsModule = Preconditions.checkNotNull(aboutUsModule);
      return this;
    }
  }
}
