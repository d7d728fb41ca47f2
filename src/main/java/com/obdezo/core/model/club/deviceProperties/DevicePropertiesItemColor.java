/*
 * Color values for a keyValue item, read by Gson from the nested colors object. The SerializedName
 * annotations map the hyphenated JSON keys onto the fields.
 */
package com.obdezo.core.model.club.deviceProperties;

import com.google.gson.annotations.SerializedName;

public class DevicePropertiesItemColor extends DevicePropertiesItem {


    /**
     * There are no setters, so these fields are filled only by Gson, and each one stays null when
     * its key is absent from the colors object.
     */
    @SerializedName("team-color-primary")
    private String primary;


    @SerializedName("team-color-featured")
    private String featured;

    @SerializedName("team-color-secondary")
    private String secondary;

    @SerializedName("tile-text-color")
    private String tileText;

    @SerializedName("team-color-headshot-frame")
    private String teamColorHeadshotFrame;



    public String getFeatured() {
        return featured;
    }

    public String getPrimary() {
        return primary;
    }

    public String getSecondary() {
        return secondary;
    }

    public String getTeamColorHeadshotFrame() {
        return teamColorHeadshotFrame;
    }

    public String getTileText() {
        return tileText;
    }



}
