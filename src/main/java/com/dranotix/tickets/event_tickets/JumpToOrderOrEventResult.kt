/*
 * Result of a jump to an order or event: a type plus text.
 */
package com.dranotix.tickets.event_tickets

data class JumpToOrderOrEventResult(
    val resultType: JumpToOrderOrEventResultType,
    val result: String
)
