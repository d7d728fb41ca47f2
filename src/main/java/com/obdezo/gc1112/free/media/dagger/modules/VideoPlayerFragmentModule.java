package com.obdezo.gc1112.free.media.dagger.modules;

import com.obdezo.gc1112.free.media.video.viewcontrollers.VideoPlayerFragment;

import dagger.Binds;
import dagger.Module;
import unnamed.VideoControllerListener;

/**
 * The video player's view for its presenter (the controls and the presenter drive the fragment).
 */
@Module
public abstract class VideoPlayerFragmentModule {

    @Binds
    abstract VideoControllerListener bindView(VideoPlayerFragment fragment);
}
