/*
 * Dagger component over FeedbackFeedbackModule; its single method injects a
 * FeedbackFeedbackActivity and is implemented by DaggerFeedbackFeedbackComponent.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.FeedbackFeedbackActivity;
import com.valrorel.wysd.modules.FeedbackFeedbackModule;

import dagger.Component;

@Component(modules = {FeedbackFeedbackModule.class})
public interface FeedbackFeedbackComponent {

	void inject(FeedbackFeedbackActivity feedbackActivity);

}
