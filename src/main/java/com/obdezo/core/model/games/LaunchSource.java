/*
 * Lists where playback was launched from, each value carrying its tracking string.
 */
package com.obdezo.core.model.games;

public enum LaunchSource {
    START("Start"),
    LIVE("Live"),
    ARCHIVED("Archived");

    public final String trackValue;

    private LaunchSource(String trackValue) {
        this.trackValue = trackValue;
    }
}
