package com.dranotix.tickets.event_tickets.modules.repository

import com.dranotix.tickets.event_tickets.modules.model.EventDetails
import com.dranotix.tickets.event_tickets.modules.next_home_game.model.EventSearchResults

/**
 * The discovery service's events as the order modules ask for them: one event's details, and a
 * search by the given query parameters; null when there is no answer.
 */
interface DiscoveryEventRepository {

    suspend fun getEventDetails(eventId: String): EventDetails?

    suspend fun searchEvents(params: Map<String, String>): EventSearchResults?
}
