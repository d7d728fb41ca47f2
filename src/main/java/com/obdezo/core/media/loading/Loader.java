package com.obdezo.core.media.loading;

import android.text.TextUtils;

import com.obdezo.core.model.video.VideoAsset;

import javax.inject.Inject;

/**
 * Finds the stream of a video the loading screen was started for without one (TV's
 * MediaLoadingController): the video's own preferred URL (high quality first) becomes its media
 * URL. A video that carries no URL at all can't be played: the callback hears why.
 */
public class Loader {

    /** What the loading screen hears back. */
    public interface Callback {
        void onVideoLoaded(VideoAsset videoAsset);

        void onLoadFailed(String message);
    }

    private Callback callback;
    private boolean cancelled;

    @Inject
    public Loader() {
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** A video known by its content id: its stream is one of the URLs it carries. */
    public void lookupMedia(VideoAsset videoAsset) {
        lookupVideoUrl(videoAsset);
    }

    public void lookupVideoUrl(VideoAsset videoAsset) {
        cancelled = false;
        String url = videoAsset.getPreferredVideoUrl(true);
        if (TextUtils.isEmpty(url)) {
            url = videoAsset.getPreferredVideoUrl(false);
        }
        if (callback == null || cancelled) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            callback.onLoadFailed("No stream for video " + videoAsset.getContentId());
        } else {
            videoAsset.setMediaUrl(url);
            callback.onVideoLoaded(videoAsset);
        }
    }

    public void cancel() {
        cancelled = true;
    }
}
