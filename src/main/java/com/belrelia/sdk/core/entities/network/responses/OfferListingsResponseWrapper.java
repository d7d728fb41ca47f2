package com.belrelia.sdk.core.entities.network.responses;

import com.belrelia.sdk.core.models.flashseats.OfferListings;

import java.io.Serializable;

/** The listing responses (create, retract): the listings concerned (GSON). */
public class OfferListingsResponseWrapper implements Serializable {
    private OfferListings listing;

    public OfferListings getListing() {
        return listing;
    }
}
