/*
 * Mutable model of one menu entry: a key, a display title and a landing mode. The KEY_ constants
 * are the only key values NavigationView.selectPosition maps to a screen. Any other key selects
 * the item without opening anything.
 */
package com.obdezo.tv.navigation.model;

import com.obdezo.core.model.LandingMode;

public class NavigationItem {
    public static final String KEY_SCORES = "scores";
    public static final String KEY_VIDEOS = "videos";
    public static final String KEY_TEAMS = "teams";
    public static final String KEY_SETTINGS = "settings";
    public static final String KEY_STANDINGS = "standings";

    private String key;
    private String title;
    private LandingMode landingMode;

    public NavigationItem(String key, String title, LandingMode landingMode) {
        this.key = key;
        this.title = title;
        this.landingMode = landingMode;
    }

    public String getKey() {
        return key;
    }

    public LandingMode getLandingMode() {
        return landingMode;
    }
    
    public String getTitle() {
        return title;
    }

    /**
     * Replacing the key changes which screen selectPosition opens for this item.
     */
    public void setKey(String id) {
        this.key = id;
    }

    public void setLandingMode(LandingMode landingMode) {
        this.landingMode = landingMode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
