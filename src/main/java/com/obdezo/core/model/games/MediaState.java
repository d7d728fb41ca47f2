/*
 * Enumerates three media states, each keyed by a wire string equal to its constant name, and maps
 * incoming strings back to a constant through from.
 */
package com.obdezo.core.model.games;

public enum MediaState {

    MEDIA_ARCHIVE("MEDIA_ARCHIVE"),
    MEDIA_ON("MEDIA_ON"),
    MEDIA_OFF("MEDIA_OFF");

    String mediaState;

    MediaState(String mediaState) {
        this.mediaState = mediaState;
    }

    public static MediaState from(String mediaState) {
        if (MEDIA_ON.mediaState.equals(mediaState)) {
            return MEDIA_ON;
        } else if (MEDIA_ARCHIVE.mediaState.equals(mediaState)) {
            return MEDIA_ARCHIVE;
        } else {
            return MEDIA_OFF;
        }
    }
}
