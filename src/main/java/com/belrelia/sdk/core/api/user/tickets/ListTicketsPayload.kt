/*
 * Request body for creating a listing; the format fields carry enum codes, and the skin id
 * defaults to 0 when not given.
 */
package com.belrelia.sdk.core.api.user.tickets

data class ListTicketsPayload(
    val flashSeatsSiteSkinId: Int = 0,
    val pricePerTicket: Float,
    val memberId: Long,
    val mobileId: Long,
    val ticketIds: List<String>,
    val sellerNotes: String?,
    val expirationFormat: Int,
    val splitFormat: Int)
