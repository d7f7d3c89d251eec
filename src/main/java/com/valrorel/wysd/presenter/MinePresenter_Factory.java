/*
 * Builds MinePresenter instances for Dagger. get() calls the no-argument constructor, fills its
 * @Inject field through the members injector, and returns the object. create is a static shortcut
 * for the constructor.
 */
package com.valrorel.wysd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> minePresenterMembersInjector;

  public MinePresenter_Factory(MembersInjector<MinePresenter> minePresenterMembersInjector) {
    assert minePresenterMembersInjector != null;
    this.minePresenterMembersInjector = minePresenterMembersInjector;
  }

  @Override
  public MinePresenter get() {
    return MembersInjectors.injectMembers(
        minePresenterMembersInjector, new MinePresenter());
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> minePresenterMembersInjector) {
    return new MinePresenter_Factory(minePresenterMembersInjector);
  }
}
