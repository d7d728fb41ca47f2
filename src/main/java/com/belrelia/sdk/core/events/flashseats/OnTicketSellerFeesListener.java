package com.belrelia.sdk.core.events.flashseats;

import com.belrelia.sdk.core.models.flashseats.SellerFeesResponse;

/** Told the fees a listing would cost its seller, or that they could not be had. */
public interface OnTicketSellerFeesListener {
    void onTicketSellerFeesDetailsReceived(SellerFeesResponse response);

    void onTicketSellerFeesDetailsFailed(SellerFeesResponse response);
}
