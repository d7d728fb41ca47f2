package com.belrelia.sdk.core.events.flashseats;

import com.belrelia.sdk.core.models.flashseats.OfferListings;

/** Told whether seats were listed for sale (the listings made, or the errors). */
public interface OnConfirmListingListener {
    void onConfirmListingSuccess(OfferListings offerListings);

    void onConfirmListingFailed(OfferListings offerListings);
}
