/*
 * Declares a suspending lookup that returns the EventDetails model for one event id.
 */
package com.dranotix.presencesdk.transfer.inapp.details.domain.repository

import com.dranotix.presencesdk.transfer.inapp.details.domain.model.EventDetails

internal interface EventDetailsRepository {
    suspend fun getEventDetails(eventId: String): EventDetails
}
