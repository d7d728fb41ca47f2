/*
 * Plain bean for the topics the video browsing screen offers and the one it starts on; both stay
 * null until set, and setTopics keeps the caller's list itself.
 */
package com.obdezo.core.model.config;

import java.util.List;

/**
 * The video browsing screen's topics.
 */
public class VideoBrowsingConfig {

    private String defaultTopic;
    private List<String> topics;

    public VideoBrowsingConfig() {
    }

    public String getDefaultTopic() {
        return defaultTopic;
    }

    public void setDefaultTopic(String defaultTopic) {
        this.defaultTopic = defaultTopic;
    }

    public List<String> getTopics() {
        return topics;
    }

    public void setTopics(List<String> topics) {
        this.topics = topics;
    }

}
