/*
 * Dagger component built from ListStrategyModule; inject fills the injectable fields of the
 * StrategyActivity passed in.
 */
package com.valrorel.wysd.components;

import com.valrorel.wysd.activity.StrategyActivity;
import com.valrorel.wysd.modules.ListStrategyModule;

import dagger.Component;

@Component(modules = ListStrategyModule.class)
public interface StrategyComponent {
    void inject(StrategyActivity mStrategyActivity);
}
