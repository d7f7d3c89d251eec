/*
 * Injects the presenter into ClassiFicaTionActivity. Each injectMembers call asks the stored
 * Provider for a ClassiFicaTionPresenter and writes it straight into the activity's
 * package-visible field. Whether activities share one presenter depends on the provider passed to
 * create.
 */
package com.valrorel.wysd.activity;

import com.valrorel.wysd.presenter.ClassiFicaTionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ClassiFicaTionActivity.mPresenter from the provider.
 */
public final class ClassiFicaTionActivity_MembersInjector implements MembersInjector<ClassiFicaTionActivity> {
  private final Provider<ClassiFicaTionPresenter> mPresenterProvider;

  public ClassiFicaTionActivity_MembersInjector(Provider<ClassiFicaTionPresenter> mPresenterProvider) {
    // Enforced only with assertions on; otherwise a null provider surfaces as a
    // NullPointerException at the first get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassiFicaTionActivity> create(Provider<ClassiFicaTionPresenter> mPresenterProvider) {
    return new ClassiFicaTionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassiFicaTionActivity instance) {
    // The null check runs before get(), so no presenter is requested for a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null.
   */
  public static void injectMPresenter(
      ClassiFicaTionActivity instance, Provider<ClassiFicaTionPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
