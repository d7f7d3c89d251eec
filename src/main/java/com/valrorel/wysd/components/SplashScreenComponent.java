/*
 * Dagger component built from SplashScreenModule; inject supplies a SplashScreenActivity with the
 * objects that module provides.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.SplashScreenActivity;
import com.valrorel.wysd.modules.SplashScreenModule;

import dagger.Component;

@Component(modules = SplashScreenModule.class)
public interface SplashScreenComponent {

    void inject(SplashScreenActivity activity);

}
