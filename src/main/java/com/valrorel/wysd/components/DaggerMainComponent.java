/*
 * Does the same wiring for MainActivity. The Builder takes one MainModule and build() refuses to
 * run without it. initialize() chains the module's view and CompositeSubscription providers into a
 * presenter injector, then a presenter provider, then the activity injector that inject() calls.
 * Fields are written only during construction, so the order inside initialize() is the only
 * ordering rule.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.MainActivity;
import com.valrorel.wysd.activity.MainActivity_MembersInjector;
import com.valrorel.wysd.contract.MainContract;
import com.valrorel.wysd.modules.MainModule;
import com.valrorel.wysd.modules.MainModule_ProvideSubscriptionFactory;
import com.valrorel.wysd.modules.MainModule_ProvidesMainViewFactory;
import com.valrorel.wysd.presenter.MainPresenter;
import com.valrorel.wysd.presenter.MainPresenter_Factory;
import com.valrorel.wysd.presenter.MainPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
 * Connects MainActivity to a presenter that needs a view and a CompositeSubscription, both from
 * the same MainModule.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<MainContract.View> providesMainViewProvider;

  private Provider<CompositeSubscription> provideSubscriptionProvider;

  private MembersInjector<MainPresenter> mainPresenterMembersInjector;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainComponent(Builder builder) {
    // Checked only with assertions enabled; the private constructor is reached solely through
    // build(), which passes itself.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Call mainModule() on the returned builder before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads the fields set before it, so reordering would pass null providers to the
   * later create calls.
   */
  private void initialize(final Builder builder) {
    this.providesMainViewProvider =
        MainModule_ProvidesMainViewFactory.create(builder.mainModule);

    this.provideSubscriptionProvider =
        MainModule_ProvideSubscriptionFactory.create(builder.mainModule);

    // View provider first, subscription provider second, matching the injector's create
    // parameters.
    this.mainPresenterMembersInjector =
        MainPresenter_MembersInjector.create(providesMainViewProvider, provideSubscriptionProvider);

    // Presenters from this provider arrive with the view and subscription already set by
    // mainPresenterMembersInjector.
    this.mainPresenterProvider = MainPresenter_Factory.create(mainPresenterMembersInjector);

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenterProvider);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // Sets the activity's presenter through the chain built in initialize().
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private MainModule mainModule;

    private Builder() {}

    public MainComponent build() {
      // Reached only when mainModule() was never called, because the setter refuses null.
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // A null module throws here, before it can be stored.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }
  }
}
