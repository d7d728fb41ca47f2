/*
 * Converts an event-list network entry into the PSDKEvent model. Venue name and address are read
 * from the entry's venue when it has one, and the other fields pass through unchanged. A second
 * extension returns a copy of an event ticket.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody

internal fun TmxEventListResponseBody.TmEvent.convertToPSDKEvent(): PSDKEvent {
    val eventListVenue = getVenue()
    // With no venue, the details stay an empty string while the venue name stays null, so the two
    // fields report absence differently.
    var eventVenueDetails: String? = ""
    var eventVenue: String? = null
    if (eventListVenue != null) {
        eventVenueDetails = eventListVenue.venueAddress
        eventVenue = eventListVenue.venueName
    }

    return PSDKEvent(
        tapEventId = getTapEventId(),
        mHostOrders = mHostOrders,
        isSeriesChild = isSeriesChild(),
        mEventName = getEventName(),
        mEventDate = getEventDate(),
        mEventVenue = eventVenue,
        mEventVenueDetails = eventVenueDetails,
        mHostEventId = mHostEventId,
        eventStatus = getEventStatus(),
        mVenue = mVenue,
        mEventTypeName = mEventTypeName,
        mChangeStatus = mChangeStatus,
        mEventCode = mEventCode
    )
}

/**
 * Despite the name, this returns the same ticket type, not a PSDK type: a copy of the receiver.
 */
internal fun TmxEventTicketsResponseBody.EventTicket.convertToPSDKEventTicket(): TmxEventTicketsResponseBody.EventTicket {
    return this.copy()
}
