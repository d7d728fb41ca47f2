/*
 * Holds one event's data as an immutable record, reusing nested types from
 * TmxEventListResponseBody for the image, date, branding, venue, attraction, host orders and
 * ticket management. Every property is nullable, so callers must handle any missing value.
 */
package com.dranotix.tickets

import com.dranotix.tickets.eventlist.TmxEventListResponseBody

/**
 * As a data class, equality, hashCode and copy cover all properties, and nested values are
 * compared by their own equals.
 */
data class Event(
        val identifier: String?,
        val uniqueIdentifier: String?,
        val hostIdentifier: String?,
        val name: String?,
        val imageInfo: TmxEventListResponseBody.EventImage?,
        val url: String?,
        val code: String?,
        val status: String?,
        val color: String?,
        val dateInfo: TmxEventListResponseBody.EventDate?,
        val isPastEvent: Boolean?,
        val isHostEvent: Boolean?,
        val isSeriesChild: Boolean?,
        val isStreaming: Boolean?,
        val isLorriLinEvent: Boolean?,
        val promoterBranding: TmxEventListResponseBody.PromoterBranding?,
        val healthCheck: TmxEventListResponseBody.HealthCheck?,
        val venue: TmxEventListResponseBody.Venue?,
        val attraction: TmxEventListResponseBody.Attraction?,
        val hostOrderInfos: List<TmxEventListResponseBody.HostOrder>?,
        val hostOrderIDs: List<String>?,
        val ticketCount: Int?,
        val isF2FExchangeEnabled: Boolean?,
        val ticketManagement: TmxEventListResponseBody.TicketManagement?
)
