package com.dranotix.tickets.transfer.inapp.details.ui.mapper

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.details.domain.model.EventDetails
import com.dranotix.tickets.transfer.inapp.details.ui.model.EventDetailUIModel

/**
 * Joins the domain event details with the invite's values, which the domain model does not carry.
 */
internal fun EventDetails.mapToUI(
    senderName: String?,
    senderLastName: String?,
    senderEmail: String?,
    note: String?,
    eventId: String,
    inviteId: String,
    orderId: String?,
    source: EventSource
): EventDetailUIModel =
    EventDetailUIModel(
        senderName, senderLastName, senderEmail, note, eventId, inviteId, orderId, source,
        eventName, eventImageLink, streamingEvent, ticketCount, eventVenue, tickets, date
    )
