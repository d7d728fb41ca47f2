// Stand-in for the video player SDK's video (com.brightcove.player, not served): its id only.
package com.brightcove.player.model;

public class Video {
    private final String id;

    public Video(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
