package com.obdezo.core.model.config;

import java.util.List;

/**
 * A link the blackout message offers (where the game can be watched instead).
 */
public class BlackoutDeeplinkOption {

    private String title;
    private String url;
    private List<String> countries;

    public BlackoutDeeplinkOption() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getCountries() {
        return countries;
    }

    public void setCountries(List<String> countries) {
        this.countries = countries;
    }

}
