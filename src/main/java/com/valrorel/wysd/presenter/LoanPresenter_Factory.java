/*
 * Builds LoanPresenter for Dagger: get() calls the no-argument constructor and then runs the
 * members injector, so mView is set before the presenter is handed out.
 */
package com.valrorel.wysd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanPresenter_Factory implements Factory<LoanPresenter> {
  private final MembersInjector<LoanPresenter> loanPresenterMembersInjector;

  /**
   * The assert only checks its condition when Java assertions are enabled.
   */
  public LoanPresenter_Factory(MembersInjector<LoanPresenter> loanPresenterMembersInjector) {
    assert loanPresenterMembersInjector != null;
    this.loanPresenterMembersInjector = loanPresenterMembersInjector;
  }

  @Override
  public LoanPresenter get() {
    return MembersInjectors.injectMembers(
        loanPresenterMembersInjector, new LoanPresenter());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<LoanPresenter> create(
      MembersInjector<LoanPresenter> loanPresenterMembersInjector) {
    return new LoanPresenter_Factory(loanPresenterMembersInjector);
  }
}
