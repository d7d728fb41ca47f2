package com.dranotix.tickets.transfer.inapp.details.ui.interactions

/** Where the event details screen leads once its invite was accepted. */
interface EventDetailsFlowActions {
    fun onTicketAccepted()
}
