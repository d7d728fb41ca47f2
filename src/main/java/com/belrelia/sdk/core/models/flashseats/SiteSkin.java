package com.belrelia.sdk.core.models.flashseats;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A Flash Seats marketplace site skin (a location the marketplace lists tickets of): its id and name (GSON). */
public class SiteSkin implements Serializable {
    @SerializedName("SiteSkinId")
    public int siteSkinId;

    @SerializedName("Name")
    public String name;
}
