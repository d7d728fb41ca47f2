package com.belrelia.sdk.core.models.flashseats;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The listings a marketplace request made or found, and its error messages (GSON). */
public class OfferListings implements Serializable {
    @SerializedName("OfferListings")
    public List<OfferList> offerListings = new ArrayList<>();
    @SerializedName("ErrorMessages")
    public String[] errorMessages;
}
