/*
 * Immutable data holder for one event ticket: event, seat, order, delivery, transfer, print and
 * resale details. Most fields are nullable strings, but purchase dates, print status and
 * eligibility, and order source must be non-null.
 */
package com.dranotix.presencesdk.event_tickets

data class PSDKEventTicket constructor(
    val mEventId: String?,
    val mEventCode: String?,
    val mEventName: String?,
    val mTicketId: String?,
    val mTicketType: String?,
    val mSeatLabel: String?,
    val mSectionLabel: String?,
    val mRowLabel: String?,
    val mOrderId: String?,
    val mOrderStatus: String?,
    val delivery: TmxEventTicketsResponseBody.Delivery?,
    val mDeliveryServiceType: String?,
    val mTransferStatus: String?,
    val mPurchaseDate: String,
    val mOrderPurchaseDate: String,
    val mPrintStatus: String,
    val mPrintEligibility: String,
    val mOrderSource: String,
    val mEventCPRStatus: String?
)
