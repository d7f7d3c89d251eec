/*
 * Builds AboutUsPresenter instances: each get call creates a new presenter with the no-argument
 * constructor, then fills its injectable fields through the held members injector before returning
 * it.
 */
package com.valrorel.wysd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector;

  public AboutUsPresenter_Factory(MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector) {
    assert aboutUsPresenterMembersInjector != null;
    this.aboutUsPresenterMembersInjector = aboutUsPresenterMembersInjector;
  }

  @Override
  public AboutUsPresenter get() {
    // Injection runs after construction, so the constructor must not read mView or
    // mCompositeSubscription.
    return MembersInjectors.injectMembers(
        aboutUsPresenterMembersInjector, new AboutUsPresenter());
  }

  public static Factory<AboutUsPresenter> create(
      MembersInjector<AboutUsPresenter> aboutUsPresenterMembersInjector) {
    return new AboutUsPresenter_Factory(aboutUsPresenterMembersInjector);
  }
}
