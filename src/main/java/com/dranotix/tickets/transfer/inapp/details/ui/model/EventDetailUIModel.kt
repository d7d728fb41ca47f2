package com.dranotix.tickets.transfer.inapp.details.ui.model

import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody
import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.eventlist.TmxEventListResponseBody
import java.io.Serializable

/**
 * Serializable so it can travel in an Intent or Bundle.
 */
data class EventDetailUIModel(
    val senderName: String?,
    val senderLastName: String?,
    val senderEmail: String?,
    val note: String?,
    val eventId: String,
    val inviteId: String,
    val orderId: String?,
    val source: EventSource,
    val eventName: String?,
    val eventImageLink: String?,
    val streamingEvent: Boolean?,
    val ticketCount: Int?,
    val eventVenue: String?,
    val tickets: List<TmxEventTicketsResponseBody.EventTicket>?,
    val date: TmxEventListResponseBody.EventDate?
) : Serializable
