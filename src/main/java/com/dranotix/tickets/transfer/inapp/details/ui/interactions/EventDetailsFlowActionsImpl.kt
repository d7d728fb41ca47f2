/*
 * Ends the flow by finishing the host activity when a ticket is accepted.
 */
package com.dranotix.tickets.transfer.inapp.details.ui.interactions

import android.app.Activity

class EventDetailsFlowActionsImpl(private val activity: Activity) : EventDetailsFlowActions {

    override fun onTicketAccepted() {
        activity.finish()
    }
}
