package com.belrelia.sdk.core.api.user.tickets

/** Body of a seller fees request: the price per ticket, the seller's Flash ids and the tickets. */
data class GetSellerFeesPayload(
    val pricePerTicket: Float,
    val memberId: Long,
    val mobileId: Long,
    val ticketIds: List<String>)
