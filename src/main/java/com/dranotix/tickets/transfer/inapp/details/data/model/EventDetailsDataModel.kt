/*
 * Holds one event's details as nullable fields, with image link, date and venue as plain strings,
 * unlike the nested response types in the remote model.
 */
package com.dranotix.tickets.transfer.inapp.details.data.model

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.TmxEventListResponseBody

/**
 * No field has a default, so callers must pass all thirteen values, even when they are null.
 */
public data class EventDetailsDataModel(
        val eventName: String?,
        val eventImageLink: String?,
        val streamingEvent: Boolean?,
        val ticketCount: Int?,
        val transferCount: Int?,
        val transferCompleteCount: Int?,
        val transferSentCount: Int?,
        val resaleCount: Int?,
        val resaleSoldCount: Int?,
        val eventDate: String?,
        val eventVenue: String?,
        val tickets: List<TmxEventTicketsResponseBody.EventTicket>?,
        val date: TmxEventListResponseBody.EventDate?
)
