/*
 * Dagger component built from MineModule; inject fills a MineFragment's injectable fields.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.fragment.MineFragment;
import com.valrorel.wysd.modules.MineModule;

import dagger.Component;

@Component(modules = MineModule.class)
public interface MineComponent {

    void inject(MineFragment fragment);

}
