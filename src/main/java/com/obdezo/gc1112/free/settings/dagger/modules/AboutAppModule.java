package com.obdezo.gc1112.free.settings.dagger.modules;

import com.obdezo.gc1112.free.settings.presenters.AboutAppView;
import com.obdezo.gc1112.free.settings.viewControllers.fragments.AboutAppFragment;

import dagger.Binds;
import dagger.Module;

/**
 * The about screen's graph: the fragment is the view its presenter drives.
 */
@Module
public abstract class AboutAppModule {

    @Binds
    abstract AboutAppView bindView(AboutAppFragment screen);
}
