/*
 * Lists media feed kinds, each tied to its text form, and maps text back to a constant, falling
 * back to UNKNOWN.
 */
package com.obdezo.core.model.games;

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

    MediaFeedType(String mediaFeed) {
        this.mediaFeed = mediaFeed;
    }

    public String getValue() {
        return mediaFeed;
    }

    public static MediaFeedType from(String mediaFeed) {
        // Linear, case-sensitive scan. Null, lowercase text such as "home", or any unmatched
        // string gives UNKNOWN.
        for (MediaFeedType feedType : MediaFeedType.values()) {
            if (feedType.getValue().equals(mediaFeed)) {
                return feedType;
            }
        }
        return UNKNOWN;
    }
}
