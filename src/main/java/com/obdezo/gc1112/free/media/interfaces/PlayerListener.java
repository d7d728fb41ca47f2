/*
 * Callbacks for player state changes, playback errors, video size changes and the first rendered
 * video frame.
 */
package com.obdezo.gc1112.free.media.interfaces;

public interface PlayerListener {
    void onStateChanged(boolean playbackWhenReady, int playbackState);

    void onError(Exception error);

    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
            float pixelWidthHeightRatio);

    void onVideoFirstFrame();
}
