/*
 * Dagger component over AboutUsModule; its one method injects dependencies into an
 * AboutUsActivity.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.AboutUsActivity;
import com.valrorel.wysd.modules.AboutUsModule;

import dagger.Component;

@Component(modules = AboutUsModule.class)
public interface AboutUsComponent {
	void inject(AboutUsActivity contentRegister);
}
