/*
 * Lists video feed kinds, each holding the exact string used for it in data, with UNKNOWN as the
 * fallback for anything unmatched.
 */
package com.obdezo.gc1112.free.games.model;

public enum MediaFeedType {
    HOME("HOME"),
    AWAY("AWAY"),
    FRENCH("FRENCH"),
    NATIONAL("NATIONAL"),
    COMPOSITE("COMPOSITE"),
    ISO("ISO"),
    FINAL_MINUTES("FINAL_MINUTES"),
    UNKNOWN("");

    private String mediaFeed;

    MediaFeedType(final String mediaFeed) {
        this.mediaFeed = mediaFeed;
    }

    public String getValue() {
        return mediaFeed;
    }

    /**
     * The scan over values() is case-sensitive, so lowercase home or null both return UNKNOWN.
     */
    public static MediaFeedType from(String mediaFeed) {
        for (MediaFeedType mediaFeedType : MediaFeedType.values()) {
            if (mediaFeedType.getValue().equals(mediaFeed)) {
                return mediaFeedType;
            }
        }
        return UNKNOWN;
    }
}
