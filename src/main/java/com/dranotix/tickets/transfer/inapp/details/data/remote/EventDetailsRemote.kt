/*
 * Remote source of one invite's event details, looked up by event id, invite id and event source,
 * returned in data-layer form.
 */
package com.dranotix.tickets.transfer.inapp.details.data.remote

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.transfer.inapp.details.data.model.EventDetailsDataModel

interface EventDetailsRemote {
    suspend fun fetchEventDetails(eventId: String, inviteId: String, source: EventSource): EventDetailsDataModel
}
