/*
 * Dagger component over LauncherModule whose one method injects a LauncherActivity, implemented by
 * DaggerLauncherComponent.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.LauncherActivity;
import com.valrorel.wysd.modules.LauncherModule;

import dagger.Component;

@Component(modules = LauncherModule.class)

public interface LauncherComponent {
	void inject(LauncherActivity loginActivity);
}
