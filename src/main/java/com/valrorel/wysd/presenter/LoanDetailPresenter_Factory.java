/*
 * Builds LoanDetailPresenter for Dagger: get() creates it with the no-argument constructor, then
 * runs the members injector so mView is set before the presenter is handed out.
 */
package com.valrorel.wysd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoanDetailPresenter_Factory implements Factory<LoanDetailPresenter> {
  private final MembersInjector<LoanDetailPresenter> loanDetailPresenterMembersInjector;

  /**
   * The assert only checks its condition when Java assertions are enabled.
   */
  public LoanDetailPresenter_Factory(MembersInjector<LoanDetailPresenter> loanDetailPresenterMembersInjector) {
    assert loanDetailPresenterMembersInjector != null;
    this.loanDetailPresenterMembersInjector = loanDetailPresenterMembersInjector;
  }

  @Override
  public LoanDetailPresenter get() {
    return MembersInjectors.injectMembers(
        loanDetailPresenterMembersInjector, new LoanDetailPresenter());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<LoanDetailPresenter> create(
      MembersInjector<LoanDetailPresenter> loanDetailPresenterMembersInjector) {
    return new LoanDetailPresenter_Factory(loanDetailPresenterMembersInjector);
  }
}
