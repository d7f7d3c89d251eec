/*
 * A Dagger factory for the FeedbackFeedbackContract.View of a FeedbackFeedbackModule. get() fails
 * on a null view, while the static proxy returns whatever the module gives back.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.FeedbackFeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the FeedbackFeedbackContract.View held by the module.
 */
public final class FeedbackFeedbackModule_ProvidesFeedbackFeedbackViewFactory
  implements Factory<FeedbackFeedbackContract.View> {
  /**
   * The module this factory reads from. It is asked again on every get(), and nothing is cached in
   * the factory.
   */
  private final FeedbackFeedbackModule module;

  public FeedbackFeedbackModule_ProvidesFeedbackFeedbackViewFactory(FeedbackFeedbackModule module) {  
    // Checked only when assertions are enabled; otherwise a null module fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedbackFeedbackContract.View get() {  
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.providesFeedbackFeedbackView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, with the result typed as the Factory interface.
   */
  public static Factory<FeedbackFeedbackContract.View> create(FeedbackFeedbackModule module) {  
    return new FeedbackFeedbackModule_ProvidesFeedbackFeedbackViewFactory(module);
  }

  /**
   * Returns the module's view as is, null included, with no check.
   */
  public static FeedbackFeedbackContract.View proxyProvidesFeedbackFeedbackView(FeedbackFeedbackModule instance) {
    return instance.providesFeedbackFeedbackView();
  }
}
