/*
 * Dagger module that hands the launcher view passed to its constructor to anything in the graph
 * that needs a LauncherContract.View.
 */
package com.valrorel.wysd.modules;

import com.valrorel.wysd.contract.LauncherContract;

import dagger.Provides;

@dagger.Module
public class LauncherModule {

    LauncherContract.View view;

    public LauncherModule(LauncherContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same view instance on every call.
     */
    @Provides
    LauncherContract.View providesLauncherView() {
        return view;
    }

}
