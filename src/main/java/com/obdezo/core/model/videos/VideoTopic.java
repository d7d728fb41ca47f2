package com.obdezo.core.model.videos;

/**
 * A video topic: its title and the keyword (type, value) its videos carry.
 */
public class VideoTopic {

    private String title;
    private String type;
    private String value;

    public VideoTopic() {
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
