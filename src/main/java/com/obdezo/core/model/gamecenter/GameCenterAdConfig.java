/*
 * Holds an ad image URL and a show-or-hide flag; with no setters, both come only from parsing.
 */
package com.obdezo.core.model.gamecenter;

public class GameCenterAdConfig {
    private String imageUrl;
    private boolean displayAd;

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean shouldDisplayAd() {
        return displayAd;
    }
}
