/*
 * Holds a single ticket section string.
 */
package com.dranotix.tickets.event_tickets

data class TicketDetailsHostUSCAWithGA(val section: String)
