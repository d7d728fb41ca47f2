/*
 * Holds the attraction id, next event title and chosen image url.
 */
package com.dranotix.tickets.event_tickets.modules.next_home_game.model

data class NextHomeGame(
        val attractionId: String,
        val title: String,
        val image: String
)
