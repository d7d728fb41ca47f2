package com.obdezo.gc1112.free.videobrowsing.dagger.modules;

import com.obdezo.gc1112.free.videobrowsing.viewcontrollers.fragments.VideoBrowsingFragment;

import dagger.Binds;
import dagger.Module;
import unnamed.VideoBrowsingView;

/**
 * The Video tab's view for its topics and videos presenters.
 */
@Module
public abstract class VideoBrowsingFragmentModule {

    @Binds
    abstract VideoBrowsingView bindView(VideoBrowsingFragment fragment);
}
