package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody

internal fun TmxEventListResponseBody.TmEvent.convertToPSDKEvent(): PSDKEvent {
    val eventListVenue = venue
    // Starts as empty, not null, so a missing venue yields an empty details string while the venue
    // name stays null.
    var eventVenueDetails: String? = ""
    var eventVenue: String? = null
    if (eventListVenue != null) {
        eventVenueDetails = eventListVenue.venueAddress
        eventVenue = eventListVenue.venueName
    }

    return PSDKEvent(
        tapEventId = getTapEventId(),
        mHostOrders = mHostOrders,
        isSeriesChild = isSeriesChild,
        mEventName = eventName,
        mEventDate = eventDate,
        mEventVenue = eventVenue,
        mEventVenueDetails = eventVenueDetails,
        mHostEventId = mHostEventId,
        eventStatus = eventStatus,
        mVenue = mVenue,
        mEventTypeName = mEventTypeName,
        mChangeStatus = mChangeStatus,
        mEventCode = mEventCode
    )
}

/**
 * Despite the name, this returns the same ticket type, not a PSDK type; only mSeatInfo differs
 * from the receiver.
 */
internal fun TmxEventTicketsResponseBody.EventTicket.convertToPSDKEventTicket(): TmxEventTicketsResponseBody.EventTicket {
    // Copies the ticket with a single field cleared
    return this.copy(mSeatInfo = null)
}
