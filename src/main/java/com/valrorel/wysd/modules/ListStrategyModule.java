/*
 * Dagger module that hands the strategy view passed to its constructor to the graph as a
 * StrategyContract.View.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.StrategyContract;

import dagger.Provides;

@dagger.Module
public class ListStrategyModule {
    StrategyContract.View view;

    public ListStrategyModule(StrategyContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same view instance on every call.
     */
    @Provides
    StrategyContract.View providesStrategyView() {
        return view;
    }
}
