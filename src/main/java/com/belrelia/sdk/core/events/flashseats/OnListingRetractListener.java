package com.belrelia.sdk.core.events.flashseats;

/** Told whether a listing was taken off sale. */
public interface OnListingRetractListener {
    void onListingRetractSuccess(Object listing);

    void onListingRetractFailed(Object errorResponse);
}
