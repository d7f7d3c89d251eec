/*
 * Wires MineFragment to a MinePresenter. The Builder holds one MineModule, build() insists on it,
 * and initialize() builds a view provider from it. That provider is wrapped in a presenter
 * injector and factory, then in the fragment injector that inject() uses. Unlike the login and
 * main components, it needs no CompositeSubscription, so the presenter injector takes the view
 * provider alone. MineFragment_MembersInjector, the last link, writes the result into the
 * fragment's mPresenter.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.contract.MineContract;
import com.valrorel.wysd.fragment.MineFragment;
import com.valrorel.wysd.fragment.MineFragment_MembersInjector;
import com.valrorel.wysd.modules.MineModule;
import com.valrorel.wysd.modules.MineModule_ProvidesMineViewFactory;
import com.valrorel.wysd.presenter.MinePresenter;
import com.valrorel.wysd.presenter.MinePresenter_Factory;
import com.valrorel.wysd.presenter.MinePresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects MineFragment to a presenter whose view comes from the MineModule given to the builder.
 */
public final class DaggerMineComponent implements MineComponent {
  /**
   * Reads the builder's module once, in initialize(); later builder changes don't reach it.
   */
  private Provider<MineContract.View> providesMineViewProvider;

  private MembersInjector<MinePresenter> minePresenterMembersInjector;

  private Provider<MinePresenter> minePresenterProvider;

  /**
   * The only field read after construction, by inject().
   */
  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private DaggerMineComponent(Builder builder) {
    // Assertions run only when enabled; build() always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Call mineModule() on the returned builder before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field depends on the one assigned before it, so this order must be kept.
   */
  private void initialize(final Builder builder) {
    this.providesMineViewProvider =
        MineModule_ProvidesMineViewFactory.create(builder.mineModule);

    this.minePresenterMembersInjector =
        MinePresenter_MembersInjector.create(providesMineViewProvider);

    // The factory applies the injector, so the view is set when the presenter is created.
    this.minePresenterProvider = MinePresenter_Factory.create(minePresenterMembersInjector);

    this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(minePresenterProvider);
  }

  @Override
  public void inject(MineFragment fragment) {
    // Each call asks minePresenterProvider for a presenter and writes it into the fragment; a null
    // fragment throws NullPointerException in MineFragment_MembersInjector.
    mineFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MineModule mineModule;

    private Builder() {}

    public MineComponent build() {
      // Fails at build time when mineModule() was never called.
      if (mineModule == null) {
        throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    public Builder mineModule(MineModule mineModule) {
      // A null module throws here, so build() only sees null when this setter was skipped.
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }
  }
}
