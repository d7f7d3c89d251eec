/*
 * Holds the view passed to its constructor and returns that same instance whenever a
 * MineContract.View is requested.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.MineContract;

import dagger.Provides;

@dagger.Module
public class MineModule {

    MineContract.View view;

    public MineModule(MineContract.View view) {
        this.view = view;
    }

    @Provides
    MineContract.View providesMineView() {
        return view;
    }
}
