/*
 * Carries an optional list of label/value seat restriction pairs.
 */
package com.dranotix.tickets.event_tickets

data class TMXSeatData(val seatRestrictions: List<SeatRestriction>?) {
    data class SeatRestriction(val label: String, val value: String)
}
