package com.obdezo.tv.media.error;

import com.obdezo.core.model.video.MediaLoadingErrorBundle;

import javax.inject.Inject;

import unnamed.Logger;

/**
 * Reports the media errors the error screen shows (blackouts are not errors): the media
 * framework's error code and message, or the plain message, go to the app's log.
 */
public class MediaErrorHandler {

    @Inject
    public MediaErrorHandler() {
    }

    public void reportError(MediaLoadingErrorBundle errorBundle) {
        Logger.e("Media error %d (%s): %s", errorBundle.getErrorCode(), errorBundle.getMediaFeedType(),
                errorBundle.getErrorMessage());
    }

    public void reportErrorMessage(String message) {
        Logger.e("Media error: %s", message);
    }
}
