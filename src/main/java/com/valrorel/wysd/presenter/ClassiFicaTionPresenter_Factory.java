/*
 * Creates a new ClassiFicaTionPresenter on each get call and runs the held members injector on it.
 * The injector sets only mView; the composite comes from the presenter's own field initializer.
 */
package com.valrorel.wysd.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ClassiFicaTionPresenter_Factory
    implements Factory<ClassiFicaTionPresenter> {
  private final MembersInjector<ClassiFicaTionPresenter> classiFicaTionPresenterMembersInjector;

  public ClassiFicaTionPresenter_Factory(
      MembersInjector<ClassiFicaTionPresenter> classiFicaTionPresenterMembersInjector) {
    assert classiFicaTionPresenterMembersInjector != null;
    this.classiFicaTionPresenterMembersInjector = classiFicaTionPresenterMembersInjector;
  }

  @Override
  public ClassiFicaTionPresenter get() {
    // The constructor runs first, so the composite already exists when injection sets the view.
    return MembersInjectors.injectMembers(
        classiFicaTionPresenterMembersInjector, new ClassiFicaTionPresenter());
  }

  public static Factory<ClassiFicaTionPresenter> create(
      MembersInjector<ClassiFicaTionPresenter> classiFicaTionPresenterMembersInjector) {
    return new ClassiFicaTionPresenter_Factory(classiFicaTionPresenterMembersInjector);
  }
}
