/*
 * Converts an event-list TmEvent into the PresenceEvent model by copying named arguments. Most
 * fields pass through unchanged, and a few are renamed or derived.
 */
package com.dranotix.presencesdk.util

import com.dranotix.presencesdk.PresenceEvent
import com.dranotix.tickets.eventlist.TmxEventListResponseBody

/**
 * manageUrl comes from ticketManagement and is null when that is absent. mIsSeriesChild is
 * computed by isSeriesChild(), while ticketCount and color come from mTicketCount and mColor.
 */
fun TmxEventListResponseBody.TmEvent.toPresenceEvent(): PresenceEvent = PresenceEvent(
    eventId = eventId,
    tapEventId = tapEventId,
    hostEventId = hostEventId,
    eventName = eventName,
    mEventImage = mEventImage,
    manageUrl = ticketManagement?.manageUrl,
    mArchticsEventCode = mArchticsEventCode,
    eventStatus = eventStatus,
    eventDate = eventDate,
    mIsPastEvent = isPastEvent,
    mIsHostEvent = isHostEvent,
    mIsSeriesChild = isSeriesChild(),
    mIsStreamingEvent = isStreamingEvent,
    isLorriLinEvent = isLorriLinEvent,
    mPromoterBranding = mPromoterBranding,
    mTMXHealthCheckResponse = mHealthCheck,
    mVenue = mVenue,
    mAttraction = mAttraction,
    hostOrders = hostOrders,
    eventOrderIds = eventOrderIds,
    ticketCount = mTicketCount,
    isF2FExchangeEnabled = isF2FExchangeEnabled,
    ticketManagement = ticketManagement,
    color = mColor
)
