package com.dranotix.tickets.ticketssdk.internal.configuration.oldbridge

/** Ends the SDK's own session state when the host logs out. */
interface LogoutInteractor {
    fun logout()
}
