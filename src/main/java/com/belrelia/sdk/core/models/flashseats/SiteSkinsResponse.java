package com.belrelia.sdk.core.models.flashseats;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The marketplace site skins (GSON), as the marketplace's location filter lists them. */
public class SiteSkinsResponse implements Serializable {
    @SerializedName("SiteSkins")
    public List<SiteSkin> siteSkins;
}
