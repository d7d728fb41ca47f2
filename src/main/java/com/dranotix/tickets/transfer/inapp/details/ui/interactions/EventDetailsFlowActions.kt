package com.dranotix.tickets.transfer.inapp.details.ui.interactions

/**
 * Where the incoming-transfer details screen goes once the invite is accepted.
 */
interface EventDetailsFlowActions {
    fun onTicketAccepted()
}
