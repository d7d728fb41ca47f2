/*
 * Converts an event-list response entry into the app's Event model. Most fields are copied as they
 * are, and the rest come from the entry's own getters.
 */
package com.dranotix.tickets.util

import com.dranotix.tickets.Event
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListResponseBody

/**
 * isHostEvent is true only when source is HOST, and url is null when ticketManagement is null.
 */
internal fun TmxEventListResponseBody.TmEvent.toPresenceEvent() =
    Event(
        identifier = eventId,
        uniqueIdentifier = getTapEventId(),
        hostIdentifier = getHostEventId(),
        name = getEventName(),
        imageInfo = mEventImage,
        url = ticketManagement?.manageUrl,
        code = mArchticsEventCode,
        status = getEventStatus(),
        color = mColor,
        dateInfo = getEventDate(),
        isPastEvent = isPastEvent(),
        isHostEvent = source == EventSource.HOST,
        isSeriesChild = isSeriesChild(),
        isStreaming = isStreamingEvent(),
        isLorriLinEvent = isLorriLinEvent,
        attraction = mAttraction,
        promoterBranding = mPromoterBranding,
        healthCheck = mHealthCheck,
        venue = mVenue,
        hostOrderInfos = getHostOrders(),
        hostOrderIDs = eventOrderIds,
        ticketCount = mTicketCount,
        isF2FExchangeEnabled = isF2FExchangeEnabled(),
        ticketManagement = ticketManagement
    )
