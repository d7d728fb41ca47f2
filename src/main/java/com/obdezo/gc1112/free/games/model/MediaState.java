/*
 * Lists media availability states; each keeps its data string in a package-visible field that
 * MediaStateTypeAdapter writes out.
 */
package com.obdezo.gc1112.free.games.model;

public enum MediaState {
    MEDIA_ARCHIVE("MEDIA_ARCHIVE"),
    MEDIA_ON("MEDIA_ON"),
    MEDIA_OFF("MEDIA_OFF");

    String mediaState;

    MediaState(final String mediaState) {
        this.mediaState = mediaState;
    }

    /**
     * Unmatched input, null included, falls back to MEDIA_OFF.
     */
    public static MediaState from(String mediaState) {
        if ("MEDIA_ON".equals(mediaState)) {
            return MEDIA_ON;
        } else if ("MEDIA_ARCHIVE".equals(mediaState)) {
            return MEDIA_ARCHIVE;
        }
        return MEDIA_OFF;
    }
}
