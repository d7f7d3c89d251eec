/*
 * Builds LoanListPresenter for Dagger: get() runs the no-argument constructor and then the members
 * injector, so mView is filled before the presenter is returned.
 */
package com.valrorel.wysd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanListPresenter_Factory implements Factory<LoanListPresenter> {
  private final MembersInjector<LoanListPresenter> loanListPresenterMembersInjector;

  /**
   * The assert only checks its condition when Java assertions are enabled.
   */
  public LoanListPresenter_Factory(MembersInjector<LoanListPresenter> loanListPresenterMembersInjector) {
    assert loanListPresenterMembersInjector != null;
    this.loanListPresenterMembersInjector = loanListPresenterMembersInjector;
  }

  @Override
  public LoanListPresenter get() {
    return MembersInjectors.injectMembers(
        loanListPresenterMembersInjector, new LoanListPresenter());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<LoanListPresenter> create(
      MembersInjector<LoanListPresenter> loanListPresenterMembersInjector) {
    return new LoanListPresenter_Factory(loanListPresenterMembersInjector);
  }
}
