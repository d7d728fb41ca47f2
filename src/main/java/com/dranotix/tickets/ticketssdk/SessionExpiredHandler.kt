package com.dranotix.tickets.ticketssdk

/**
 * Implemented by an activity that leaves the SDK's screens when the session expires.
 */
interface SessionExpiredHandler {
    fun onSessionExpired()
}
