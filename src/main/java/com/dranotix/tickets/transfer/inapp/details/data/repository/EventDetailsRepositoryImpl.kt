/*
 * Fetches invite event details from the remote source after a fixed 300 ms suspend, then maps the
 * response to the domain model.
 */
package com.dranotix.tickets.transfer.inapp.details.data.repository

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.details.data.mapper.mapToDomain
import com.dranotix.tickets.transfer.inapp.details.data.remote.EventDetailsRemote
import com.dranotix.tickets.transfer.inapp.details.domain.model.EventDetails
import com.dranotix.tickets.transfer.inapp.details.domain.repository.EventDetailsRepository

import kotlinx.coroutines.delay

class EventDetailsRepositoryImpl(private val remote: EventDetailsRemote) : EventDetailsRepository {
    override suspend fun getEventDetails(eventId: String,
                                         inviteId: String,
                                         source: EventSource): EventDetails {
        // Since delay suspends rather than blocks, cancelling the caller during this pause ends
        // the call before any remote request.
        delay(300)
        return mapToDomain(remote.fetchEventDetails(eventId, inviteId, source))
    }
}
