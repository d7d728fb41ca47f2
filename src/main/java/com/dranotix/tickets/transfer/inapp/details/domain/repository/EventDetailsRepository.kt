/*
 * Domain-level source of an invite's event details, keyed by event id, invite id and event source;
 * suspends until the details are loaded.
 */
package com.dranotix.tickets.transfer.inapp.details.domain.repository

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.details.domain.model.EventDetails

interface EventDetailsRepository {
    suspend fun getEventDetails(eventId: String, inviteId: String, source: EventSource): EventDetails
}
