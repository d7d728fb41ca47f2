package com.dranotix.presencesdk.transfer.inapp.details.data.repository

import com.dranotix.presencesdk.transfer.inapp.details.data.mapper.mapToDomain
import com.dranotix.presencesdk.transfer.inapp.details.data.remote.EventDetailsRemote
import com.dranotix.presencesdk.transfer.inapp.details.domain.model.EventDetails
import com.dranotix.presencesdk.transfer.inapp.details.domain.repository.EventDetailsRepository
import kotlinx.coroutines.delay

/**
 * Data layer implementation of [EventDetailsRepository].
 *
 * Waits 300 ms, fetches event details from [EventDetailsRemote]
 * and maps the data model to the domain model.
 */
internal class EventDetailsRepositoryImpl(
    private val remote: EventDetailsRemote
) : EventDetailsRepository {

    /**
     * Each call suspends at least 300 ms before the remote fetch, so callers see that extra
     * latency on every request.
     */
    override suspend fun getEventDetails(eventId: String): EventDetails {
        // Cancelling the calling coroutine during this wait stops the fetch from ever starting.
        delay(300)
        // Any exception thrown by the remote propagates to the caller unmapped.
        val data = remote.fetchEventDetails(eventId)
        val domain = data.mapToDomain()
        return domain
    }

}
