/*
 * A Dagger factory that reads the ClassiFicaTionContract.View from a ClassiFicaTionModule. get()
 * applies a null check on each call, and proxyProvidesClassiFicaTionView is the unchecked path to
 * the same method.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.ClassiFicaTionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ClassiFicaTionContract.View held by the module.
 */
public final class ClassiFicaTionModule_ProvidesClassiFicaTionViewFactory
  implements Factory<ClassiFicaTionContract.View> {
  /**
   * The single module this factory reads from. Every get() calls it again, and nothing is cached
   * here.
   */
  private final ClassiFicaTionModule module;

  public ClassiFicaTionModule_ProvidesClassiFicaTionViewFactory(ClassiFicaTionModule module) {  
    // Checked only when assertions are enabled; otherwise a null module fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ClassiFicaTionContract.View get() {  
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.providesClassiFicaTionView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, with the result typed as Factory.
   */
  public static Factory<ClassiFicaTionContract.View> create(ClassiFicaTionModule module) {  
    return new ClassiFicaTionModule_ProvidesClassiFicaTionViewFactory(module);
  }

  /**
   * Returns the module's view as is, null included, with no check.
   */
  public static ClassiFicaTionContract.View proxyProvidesClassiFicaTionView(ClassiFicaTionModule instance) {
    return instance.providesClassiFicaTionView();
  }
}
