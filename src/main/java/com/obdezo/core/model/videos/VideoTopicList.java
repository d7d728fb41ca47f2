/*
 * Holds a team string together with its list of VideoTopic, with plain getters and setters and no
 * checks.
 */
package com.obdezo.core.model.videos;

import java.util.List;

public class VideoTopicList {
    private String team;
    private List<VideoTopic> topics;

    public String getTeam() {
        return team;
    }

    public List<VideoTopic> getTopics() {
        return topics;
    }

    public void setTeam(String team) {
        this.team = team;
    }

    public void setTopics(List<VideoTopic> topics) {
        this.topics = topics;
    }
}
