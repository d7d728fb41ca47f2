/*
 * Reports whether an ISO-8601 instant string is strictly after the current moment, and treats any
 * string that cannot be parsed as not in the future.
 */
package com.dranotix.tickets.event_tickets.modules.next_home_game.utils.date

import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Date

class NextHomeDateManagerImpl : NextHomeDateManager {

    override fun isDatetimeAfterCurrentDate(datetimeString: String) =
        try {
            val datetime = Instant.from(DateTimeFormatter.ISO_INSTANT.parse(datetimeString))
            // An instant exactly equal to now yields false.
            datetime.isAfter(Date().toInstant())
        } catch (e: Exception) {
            // On parsing error, return false
            false
        }
}
