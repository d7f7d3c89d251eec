/*
 * Dagger component built from MainModule; inject hands a MainActivity the dependencies that module
 * provides.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.MainActivity;
import com.valrorel.wysd.modules.MainModule;

import dagger.Component;

@Component(modules = MainModule.class)
public interface MainComponent {

    void inject(MainActivity mainActivity);

}
