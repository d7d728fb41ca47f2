/*
 * Models event search results as immutable data: a list of events, each carrying nested image
 * variants.
 */
package com.dranotix.tickets.event_tickets.modules.next_home_game.model

import com.dranotix.tickets.event_tickets.modules.next_home_game.model.EventSearchResults.Event

data class EventSearchResults(val events: List<Event>) {
    /**
     * The retriever skips an event whose id matches the current one or whose startDateTime is not
     * after now.
     */
    data class Event(
            val id: String,
            val title: String,
            val startDateTime: String,
            val images: List<Image>
    ) {
        data class Image(
                val ratio: String,
                val width: Int,
                val url: String
        )
    }
}
