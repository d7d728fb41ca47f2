/*
 * Pairs one VideoTopic with the videos found for it, both set once in the constructor.
 */
package com.obdezo.core.model.videos;

import java.util.List;

public class VideoTopicQueryHit {
    private VideoTopic videoTopic;
    private List<VideoModel> videos;

    public VideoTopicQueryHit(VideoTopic videoTopic, List<VideoModel> videos) {
        this.videoTopic = videoTopic;
        this.videos = videos;
    }

    public VideoTopic getVideoTopic() {
        return videoTopic;
    }

    public List<VideoModel> getVideos() {
        return videos;
    }
}
