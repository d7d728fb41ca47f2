/*
 * Wraps the list of topic hits built by VideoTopicQueryResponseDeserializer, set once in the
 * constructor.
 */
package com.obdezo.core.model.videos;

import java.util.List;

public class VideoTopicQueryResponse {
    private List<VideoTopicQueryHit> videoTopicQueryHits;

    public VideoTopicQueryResponse(List<VideoTopicQueryHit> videoTopicQueryHits) {
        this.videoTopicQueryHits = videoTopicQueryHits;
    }

    public List<VideoTopicQueryHit> getVideoTopicQueryHits() {
        return videoTopicQueryHits;
    }
}
