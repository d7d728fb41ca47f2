package com.belrelia.sdk.core.entities.network.responses;

import com.belrelia.sdk.core.models.flashseats.SellerFeesResponse;

import java.io.Serializable;

/** The seller-fees response: the fees of the listing asked about (GSON). */
public class SellerFeesResponseWrapper implements Serializable {
    private SellerFeesResponse listingFees;

    public SellerFeesResponse getListingFees() {
        return listingFees;
    }
}
