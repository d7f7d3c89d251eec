/*
 * Builds MailPresenter instances for Dagger. get() calls the no-argument constructor, runs the
 * members injector over the new object to fill its @Inject fields, and returns it. create is a
 * static shortcut for the constructor.
 */
package com.valrorel.wysd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MailPresenter_Factory implements Factory<MailPresenter> {
  private final MembersInjector<MailPresenter> mailPresenterMembersInjector;

  public MailPresenter_Factory(MembersInjector<MailPresenter> mailPresenterMembersInjector) {
    assert mailPresenterMembersInjector != null;
    this.mailPresenterMembersInjector = mailPresenterMembersInjector;
  }

  @Override
  public MailPresenter get() {
    return MembersInjectors.injectMembers(
        mailPresenterMembersInjector, new MailPresenter());
  }

  public static Factory<MailPresenter> create(
      MembersInjector<MailPresenter> mailPresenterMembersInjector) {
    return new MailPresenter_Factory(mailPresenterMembersInjector);
  }
}
