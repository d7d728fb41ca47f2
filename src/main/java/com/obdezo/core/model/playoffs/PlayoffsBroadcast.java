package com.obdezo.core.model.playoffs;

/**
 * One broadcaster of a playoff game.
 */
public class PlayoffsBroadcast {

    private String name;
    private String type;
    private String site;
    private String language;

    public PlayoffsBroadcast() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

}
