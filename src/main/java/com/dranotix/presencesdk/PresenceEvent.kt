/*
 * Holds one event's details as an immutable value and reuses the nested image, date, venue,
 * attraction and other types of TmxEventListResponseBody. Events reach
 * PresenceOrderDelegate.didUpdateEvents as a list and are paired with their orders in
 * PresenceEventOrders.
 */
package com.dranotix.presencesdk

import com.dranotix.tickets.eventlist.TmxEventListResponseBody.Attraction
import com.dranotix.tickets.eventlist.TmxEventListResponseBody.EventDate
import com.dranotix.tickets.eventlist.TmxEventListResponseBody.EventImage
import com.dranotix.tickets.eventlist.TmxEventListResponseBody.HealthCheck
import com.dranotix.tickets.eventlist.TmxEventListResponseBody.HostOrder
import com.dranotix.tickets.eventlist.TmxEventListResponseBody.PromoterBranding
import com.dranotix.tickets.eventlist.TmxEventListResponseBody.TicketManagement
import com.dranotix.tickets.eventlist.TmxEventListResponseBody.Venue

/**
 * Every field is nullable and has no default, so each one must be passed explicitly and read with
 * a null check. Both list fields may also hold null entries. As a data class, it compares by field
 * values and supports copy().
 */
data class PresenceEvent (
    val identifier: String?,
    val uniqueIdentifier: String?,
    val hostIdentifier: String?,
    val name: String?,
    val imageInfo: EventImage?,
    val url: String?,
    val code: String?,
    val status: String?,
    val color: String?,
    val dateInfo: EventDate?,
    val isPastEvent: Boolean?,
    val isHostEvent: Boolean?,
    val isSeriesChild: Boolean?,
    val isStreaming: Boolean?,
    val isLorriLinEvent: Boolean?,
    val promoterBranding: PromoterBranding?,
    val healthCheck: HealthCheck?,
    val venue: Venue?,
    val attraction: Attraction?,
    val hostOrderInfos: List<HostOrder?>?,
    val hostOrderIDs: List<String?>?,
    val ticketCount: Int?,
    val isF2FExchangeEnabled: Boolean?,
    val ticketManagement: TicketManagement?
)
