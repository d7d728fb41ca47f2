/*
 * Pairs one event with its possibly null order list for PresenceOrderDelegate.didUpdateTickets.
 */
package com.dranotix.presencesdk

data class PresenceEventOrders(val event: PresenceEvent,
                               val orders: List<PresenceModuleDelegate.PresenceOrder>?)
