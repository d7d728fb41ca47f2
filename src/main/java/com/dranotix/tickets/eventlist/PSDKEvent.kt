/*
 * Immutable event model built from an event-list response entry. It holds the name, date, venue
 * strings, ids, status and host orders, and as a data class it compares by value.
 */
package com.dranotix.tickets.eventlist

data class PSDKEvent constructor(
    val tapEventId: String?,
    val mHostOrders: List<TmxEventListResponseBody.HostOrder>?,
    val isSeriesChild: Boolean,
    val mEventName: String?,
    val mEventDate: TmxEventListResponseBody.EventDate?,
    val mEventVenue: String?,
    val mEventVenueDetails: String?,
    val mHostEventId: String?,
    val eventStatus: String?,
    val mVenue: TmxEventListResponseBody.Venue?,
    val mEventTypeName: String?,
    val mChangeStatus: String?,
    val mEventCode: String?
)
