package com.dranotix.tickets.event_tickets

/**
 * A module the host app adds under an order's tickets through the module delegate.
 */
interface TicketsSDKModule
