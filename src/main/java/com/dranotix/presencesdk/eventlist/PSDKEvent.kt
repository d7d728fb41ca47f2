/*
 * Holds one event in the SDK's own shape, built from network data by convertToPSDKEvent.
 */
package com.dranotix.presencesdk.eventlist

/**
 * Every field except isSeriesChild is nullable.
 */
data class PSDKEvent (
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
