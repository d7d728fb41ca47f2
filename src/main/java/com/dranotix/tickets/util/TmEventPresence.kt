package com.dranotix.tickets.util

import com.dranotix.tickets.Event
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListResponseBody

/**
 * Maps a list-response event to the public Event. isHost is true only when the source is HOST, and
 * manageUrl is null when there is no ticketManagement.
 */
internal fun TmxEventListResponseBody.TmEvent.toPresenceEvent() =
    Event(
        eventId = eventId,
        tapEventId = tapEventId,
        hostEventId = hostEventId,
        name = eventName,
        image = mEventImage,
        manageUrl = ticketManagement?.manageUrl,
        signature = mArchticsEventCode,
        status = eventStatus,
        color = mColor,
        date = eventDate,
        isPast = isPastEvent,
        isHost = source == EventSource.HOST,
        isSeriesChild = isSeriesChild,
        isStreaming = isStreamingEvent,
        isLorriLinEvent = isLorriLinEvent,
        attraction = mAttraction,
        promoterBranding = mPromoterBranding,
        healthCheck = mHealthCheck,
        venue = mVenue,
        hostOrders = hostOrders,
        eventOrders = eventOrderIds,
        ticketCount = mTicketCount,
        f2FExchangeEnabled = isF2FExchangeEnabled,
        ticketManagement = ticketManagement
    )
