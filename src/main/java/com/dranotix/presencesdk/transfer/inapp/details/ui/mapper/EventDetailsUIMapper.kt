/*
 * Builds the UI model from domain event details by combining an event id, an invite id and a
 * sender name supplied by the caller with the event's own fields, which are copied unchanged.
 * Those three strings come only from the caller's arguments, not from the EventDetails receiver.
 */
package com.dranotix.presencesdk.transfer.inapp.details.ui.mapper

import com.dranotix.presencesdk.transfer.inapp.details.domain.model.EventDetails
import com.dranotix.presencesdk.transfer.inapp.details.ui.model.EventDetailUIModel

internal fun EventDetails.mapToUI(
    eventId: String,
    inviteId: String,
    senderName: String
): EventDetailUIModel {

    return EventDetailUIModel(
        eventId = eventId,
        inviteId = inviteId,
        senderName = senderName,
        eventName = this.eventName,
        eventImageLink = this.eventImageLink,
        streamingEvent = this.streamingEvent,
        ticketCount = this.ticketCount,
        transferCount = this.transferCount,
        transferCompleteCount = this.transferCompleteCount,
        resaleCount = this.resaleCount,
        resaleSoldCount = this.resaleSoldCount,
        eventDate = this.eventDate,
        eventVenue = this.eventVenue
    )
}
