package com.obdezo.gc1112.free.nav;

import dagger.Binds;
import dagger.Module;

import unnamed.MainView;

/**
 * The main screen's bindings: its presenter (MainPresenter) sees the activity as its MainView.
 */
@Module
public abstract class NavModule {

    @Binds
    abstract MainView bindMainView(MainActivity activity);
}
