/*
 * Assigns the presenter's view from a provider, either through injectMembers on a whole instance
 * or through the static injectMView helper, which takes its provider on each call.
 */
package com.valrorel.wysd.presenter;

import com.valrorel.wysd.contract.ClassiFicaTionContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter's package-private mView from the provider; mCompositeSubscription is not injected.
 */
public final class ClassiFicaTionPresenter_MembersInjector
    implements MembersInjector<ClassiFicaTionPresenter> {
  private final Provider<ClassiFicaTionContract.View> mViewProvider;

  public ClassiFicaTionPresenter_MembersInjector(
      Provider<ClassiFicaTionContract.View> mViewProvider) {
    assert mViewProvider != null;
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<ClassiFicaTionPresenter> create(
      Provider<ClassiFicaTionContract.View> mViewProvider) {
    return new ClassiFicaTionPresenter_MembersInjector(mViewProvider);
  }

  @Override
  public void injectMembers(ClassiFicaTionPresenter instance) {
    // A null instance throws a NullPointerException with a message before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mView = mViewProvider.get();
  }

  public static void injectMView(
      ClassiFicaTionPresenter instance, Provider<ClassiFicaTionContract.View> mViewProvider) {
    // Unlike injectMembers, this helper does not check the instance for null, so a null one fails
    // with a NullPointerException on the field write.
    instance.mView = mViewProvider.get();
  }
}
