package com.obdezo.core.media.video.tracking;

import com.fentatia.player.exo.ExoPlaybackEngine;
import com.obdezo.core.model.video.VideoAssetBundle;

import javax.inject.Inject;

/**
 * The playback quality session of the video played: it opens a session for an asset, follows the
 * engine that plays it and closes it when the player goes. The quality analytics service cannot be
 * reached, so the session is kept here and reported nowhere.
 */
public class VideoTracker {

    private VideoAssetBundle session;
    private ExoPlaybackEngine player;

    @Inject
    public VideoTracker() {
    }

    public void createSession(ExoPlaybackEngine engine, VideoAssetBundle videoAssetBundle) {
        release();
        session = videoAssetBundle;
    }

    public void attachPlayer(ExoPlaybackEngine engine) {
        player = engine;
    }

    public void release() {
        session = null;
        player = null;
    }
}
