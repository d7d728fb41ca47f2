package com.belrelia.sdk.core.models.flashseats;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A listing the marketplace made: its id, when it was made and its seats (GSON). */
public class OfferList implements Serializable {
    @SerializedName("OfferListingId")
    public long offerListingId;
    @SerializedName("CreateDateTime")
    public String createDateTime;
    @SerializedName("SplitFormat")
    public int splitFormat;
    @SerializedName("TicketIds")
    private List<String> ticketIds;

    public List<String> getTicketIds() {
        return ticketIds != null ? ticketIds : new ArrayList<>();
    }
}
