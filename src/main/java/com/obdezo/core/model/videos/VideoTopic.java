package com.obdezo.core.model.videos;

import com.obdezo.core.model.Keyword;

import java.util.List;

/**
 * A video topic: its id, its title, the keyword (type, value) its videos carry and the keywords
 * that mark it (the phone's Video tab filters topics by them).
 */
public class VideoTopic {

    private String title;
    private String type;
    private String value;
    private String id;
    private List<Keyword> keywords;

    public VideoTopic() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The topic's id, under which its videos are asked for. */
    public String getVideoTopicId() {
        return id;
    }

    public List<Keyword> getKeywords() {
        return keywords;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
