package com.dranotix.tickets.event_tickets.modules.next_home_game.utils.date

/**
 * Tells whether an event's start time is still to come.
 */
interface NextHomeDateManager {

    fun isDatetimeAfterCurrentDate(datetimeString: String): Boolean
}
