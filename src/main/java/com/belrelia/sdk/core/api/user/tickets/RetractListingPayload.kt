package com.belrelia.sdk.core.api.user.tickets

/** Body of a listing's retraction: the listing and the seller's Flash ids. */
data class RetractListingPayload(
    val listingId: String,
    val memberId: Long,
    val mobileId: Long)
