package com.dranotix.tickets.transfer.inapp.details.data.mapper

import com.dranotix.tickets.transfer.inapp.details.data.model.EventDetailsDataModel
import com.dranotix.tickets.transfer.inapp.details.domain.model.EventDetails

/**
 * Copies every field one to one with no defaults or checks.
 */
internal fun mapToDomain(data: EventDetailsDataModel): EventDetails =
    EventDetails(
        eventName = data.eventName,
        eventImageLink = data.eventImageLink,
        streamingEvent = data.streamingEvent,
        ticketCount = data.ticketCount,
        transferCount = data.transferCount,
        transferCompleteCount = data.transferCompleteCount,
        transferSentCount = data.transferSentCount,
        resaleCount = data.resaleCount,
        resaleSoldCount = data.resaleSoldCount,
        eventVenue = data.eventVenue,
        tickets = data.tickets,
        date = data.date
    )
