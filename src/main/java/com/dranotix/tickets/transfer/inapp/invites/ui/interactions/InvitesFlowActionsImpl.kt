/*
 * Forwards invite-flow navigation and reload requests to the wrapped event list view. Opening
 * details starts the transfer details screen with the chosen event, and the two load calls differ
 * only in the flag passed to refreshEventList.
 */
package com.dranotix.tickets.transfer.inapp.invites.ui.interactions

import com.dranotix.tickets.eventlist.TmxEventListView
import com.dranotix.tickets.transfer.inapp.details.TransferInAppDetailsActivity
import com.dranotix.tickets.transfer.inapp.details.ui.model.EventDetailUIModel

class InvitesFlowActionsImpl(private val fragment: TmxEventListView) :
    InvitesFlowActions {

    override fun goToDetailsScreen(event: EventDetailUIModel) {
        TransferInAppDetailsActivity.newInstance(fragment, event)
    }

    override fun loadEvents() {
        fragment.refreshEventList(false)
    }

    override fun loadEventsSkipCache() {
        fragment.refreshEventList(true)
    }
}
