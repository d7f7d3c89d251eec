/*
 * Dagger component built from LoginModule; inject supplies a LoginActivity with the objects that
 * module provides.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.LoginActivity;
import com.valrorel.wysd.modules.LoginModule;

import dagger.Component;

@Component(modules = LoginModule.class)
public interface LoginComponent {

    void inject(LoginActivity mActivity);
}
