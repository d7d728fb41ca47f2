/*
 * Maps network response models for events and event tickets into the SDK's PSDKEvent and
 * PSDKEventTicket types. Fields are copied across by name. Venue data is flattened into plain
 * strings, and some nullable ticket strings are given defaults.
 */
package com.dranotix.presencesdk.eventlist

import com.dranotix.presencesdk.event_tickets.PSDKEventTicket
import com.dranotix.presencesdk.event_tickets.TmxEventTicketsResponseBody

fun TmxEventListResponseBody.TmEvent.convertToPSDKEvent(): PSDKEvent {
    val eventVenue = venue
    val venueAddress: String
    val venueName: String?
    if (eventVenue != null) {
        venueAddress = eventVenue.venueAddress
        venueName = eventVenue.venueName
    } else {
        venueName = null
        venueAddress = ""
    }
    return PSDKEvent(
        tapEventId = tapEventId,
        mHostOrders = mHostOrders,
        isSeriesChild = isSeriesChild,
        mEventName = eventName,
        mEventDate = eventDate,
        mEventVenue = venueName,
        mEventVenueDetails = venueAddress,
        mHostEventId = mHostEventId,
        eventStatus = eventStatus,
        mVenue = mVenue,
        mEventTypeName = mEventTypeName,
        mChangeStatus = mChangeStatus,
        mEventCode = mEventCode
    )
}

/**
 * Order purchase date, print status, print eligibility and order source fall back to empty strings
 * when absent, and the other fields pass through unchanged.
 */
fun TmxEventTicketsResponseBody.EventTicket.convertToPSDKEventTicket() = PSDKEventTicket(
    mEventId = mEventId,
    mEventCode = mEventCode,
    mEventName = mEventName,
    mTicketId = mTicketId,
    mTicketType = mTicketType,
    mSeatLabel = mSeatLabel,
    mSectionLabel = mSectionLabel,
    mRowLabel = mRowLabel,
    mOrderId = mOrderId,
    mOrderStatus = mOrderStatus,
    delivery = delivery,
    mDeliveryServiceType = mDeliveryServiceType,
    mTransferStatus = mTransferStatus,
    mPurchaseDate = mPurchaseDate,
    mOrderPurchaseDate = mOrderPurchaseDate ?: "",
    mPrintStatus = mPrintStatus ?: "",
    mPrintEligibility = mPrintEligibility ?: "",
    mOrderSource = mOrderSource ?: "",
    eventCPRStatus = eventCPRStatus
)
