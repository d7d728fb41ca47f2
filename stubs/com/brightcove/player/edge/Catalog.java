// Stand-in for the video player SDK's catalog (com.brightcove.player, not served): no video
// service is asked; a video is found under any non-empty id.
package com.brightcove.player.edge;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;
import java.util.Collections;

public class Catalog {
    private Catalog() {
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        if (videoId == null || videoId.isEmpty()) {
            listener.onError(Collections.singletonList(new CatalogError("video not found", null)));
        } else {
            listener.onVideo(new Video(videoId));
        }
    }

    public static class Builder {
        public Builder(EventEmitter eventEmitter, String accountId) {
        }

        public Builder setPolicy(String policy) {
            return this;
        }

        public Builder setBaseURL(String baseUrl) {
            return this;
        }

        public Catalog build() {
            return new Catalog();
        }
    }
}
