/*
 * Pairs a ticket action type with an optional order link.
 */
package app.carousel

data class TicketModule(val type: String, val orderUrl: String?)
