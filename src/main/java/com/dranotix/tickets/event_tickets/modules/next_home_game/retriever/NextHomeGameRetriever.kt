package com.dranotix.tickets.event_tickets.modules.next_home_game.retriever

import com.dranotix.tickets.event_tickets.modules.next_home_game.model.NextHomeGame
import com.dranotix.tickets.event_tickets.modules.next_home_game.utils.date.NextHomeDateManager
import com.dranotix.tickets.event_tickets.modules.next_home_game.utils.image.NextHomeImageManager
import com.dranotix.tickets.event_tickets.modules.repository.DiscoveryEventRepository

class NextHomeGameRetriever(
        private val repository: DiscoveryEventRepository,
        private val dateManager: NextHomeDateManager,
        private val imageManager: NextHomeImageManager
) {

    /**
     * Returns null when either the event details or the search result is null, or when the search
     * finds no later event or none of its images fits the device.
     */
    suspend operator fun invoke(eventId: String): NextHomeGame? {
        var details = repository.getEventDetails(eventId)
        if (details == null)
            return null
        else {
            // first() throws if the event has no attractions or no venues.
            val attractionId = details!!.attractions.first().id
            val venueId = details!!.venues.first().id
            // Results are sorted by date ascending, so the first match is the earliest one.
            val requestParams = hashMapOf("attractionId" to attractionId, "venueId" to venueId, "sort" to "date,asc", "includeTBA" to "no", "includeTBD" to "no", "includeTest" to "no")
            val searchResults = repository.searchEvents(requestParams)
            if (searchResults == null)
                return null
            else {
                // First upcoming event of the same attraction at the same venue, other than the current one
                val event = searchResults.events.firstOrNull { it.id != eventId && dateManager.isDatetimeAfterCurrentDate(it.startDateTime) } ?: return null
                return NextHomeGame(attractionId, event.title, imageManager.getEventImage(event)?.url ?: return null)
            }
        }
    }
}
