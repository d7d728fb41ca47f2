/*
 * Converts the remote event details model into the domain EventDetails by copying its ten fields
 * one to one; the repository calls it after each fetch.
 */
package com.dranotix.presencesdk.transfer.inapp.details.data.mapper

import com.dranotix.presencesdk.transfer.inapp.details.data.model.EventDetailsDataModel
import com.dranotix.presencesdk.transfer.inapp.details.domain.model.EventDetails

/**
 * No field is transformed or defaulted, so a null eventName, eventImageLink or eventVenue reaches
 * the domain model as null.
 */
internal fun EventDetailsDataModel.mapToDomain(): EventDetails {
    return EventDetails(
        eventName = eventName,
        eventImageLink = eventImageLink,
        streamingEvent = streamingEvent,
        ticketCount = ticketCount,
        transferCount = transferCount,
        transferCompleteCount = transferCompleteCount,
        resaleCount = resaleCount,
        resaleSoldCount = resaleSoldCount,
        eventDate = eventDate,
        eventVenue = eventVenue
    )
}
