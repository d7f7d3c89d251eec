/*
 * Wires LoginActivity's dependencies. The Builder collects one LoginModule, build() rejects a
 * missing one, and the constructor runs initialize() once. initialize() chains providers from that
 * module into a presenter injector, then a presenter provider, then an activity injector. inject()
 * hands the activity to that last link, so the presenter it gets has a view and a
 * CompositeSubscription that both came from the same module instance. Every field is assigned only
 * in initialize() and only read afterwards.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.LoginActivity;
import com.valrorel.wysd.activity.LoginActivity_MembersInjector;
import com.valrorel.wysd.contract.LoginContract;
import com.valrorel.wysd.modules.LoginModule;
import com.valrorel.wysd.modules.LoginModule_ProvideSubscriptionFactory;
import com.valrorel.wysd.modules.LoginModule_ProvidesLoginViewFactory;
import com.valrorel.wysd.presenter.LoginPresenter;
import com.valrorel.wysd.presenter.LoginPresenter_Factory;
import com.valrorel.wysd.presenter.LoginPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
 * Connects LoginActivity to a presenter that needs a view and a CompositeSubscription, both from
 * the same LoginModule.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * View provider built from the builder's module; the presenter injector below shares it.
   */
  private Provider<LoginContract.View> providesLoginViewProvider;

  /**
   * Supplies the presenter's CompositeSubscription from that same module instance.
   */
  private Provider<CompositeSubscription> provideSubscriptionProvider;

  private MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * The only link inject() uses; every other field exists to build it.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    // Assertions run only when enabled; build() always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Call loginModule() on the returned builder before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both module providers must exist before the presenter injector, which must precede the factory
   * and activity injector.
   */
  private void initialize(final Builder builder) {
    this.providesLoginViewProvider =
        LoginModule_ProvidesLoginViewFactory.create(builder.loginModule);

    this.provideSubscriptionProvider =
        LoginModule_ProvideSubscriptionFactory.create(builder.loginModule);

    // Argument order follows the injector's create signature: the view first, then the
    // subscription.
    this.loginPresenterMembersInjector =
        LoginPresenter_MembersInjector.create(providesLoginViewProvider, provideSubscriptionProvider);

    // The factory applies the injector, so view and subscription are set on the presenter the
    // activity receives.
    this.loginPresenterProvider = LoginPresenter_Factory.create(loginPresenterMembersInjector);

    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);
  }

  @Override
  public void inject(LoginActivity mActivity) {
    // Delegates to the chain built in initialize(). This class keeps no presenter of its own, so
    // any reuse depends on the providers it created.
    loginActivityMembersInjector.injectMembers(mActivity);
  }

  public static final class Builder {
    /**
     * Null until loginModule() is called; build() checks it.
     */
    private LoginModule loginModule;

    private Builder() {}

    public LoginComponent build() {
      // Fails at build time when loginModule() was never called.
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      // The module is read only once, in initialize(), so changing the builder after build() does
      // not affect this component.
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // A null module throws here, so build() only sees null when this setter was skipped.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }
  }
}
