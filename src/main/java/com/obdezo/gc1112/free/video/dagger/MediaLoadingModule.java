/*
 * A Dagger module whose only binding supplies MediaLoadingActivity wherever
 * MediaLoadingPresenter.Listener is injected.
 */
package com.obdezo.gc1112.free.video.dagger;

import com.obdezo.gc1112.free.video.presenters.MediaLoadingPresenter;
import com.obdezo.gc1112.free.video.viewcontrollers.MediaLoadingActivity;

import dagger.Binds;
import dagger.Module;

/**
 * The loading screen for its presenter.
 */
@Module
public abstract class MediaLoadingModule {

    @Binds
    abstract MediaLoadingPresenter.Listener bindListener(MediaLoadingActivity activity);
}
