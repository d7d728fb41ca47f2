package com.dranotix.tickets.transfer.inapp.details.data.remote

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import com.google.gson.annotations.SerializedName

/**
 * Only fields marked with SerializedName map to snake_case JSON keys. The rest bind by their property
 * names. Image, venue and date stay as nested response types, not flattened strings.
 */
public data class EventDetailsRemoteModel(
        val name: String?,
        @SerializedName("event_image") val eventImage: TmxEventListResponseBody.EventImage?,
        @SerializedName("venue") val venue: TmxEventListResponseBody.Venue?,
        val streamingEvent: Boolean?,
        @SerializedName("ticket_count") val ticketCount: Int?,
        val transferCount: Int?,
        val transferCompleteCount: Int?,
        val transferSentCount: Int?,
        val resaleCount: Int?,
        val resaleSoldCount: Int?,
        @SerializedName("event_date") val eventDate: TmxEventListResponseBody.EventDate?,
        val tickets: List<TmxEventTicketsResponseBody.EventTicket>?
)
