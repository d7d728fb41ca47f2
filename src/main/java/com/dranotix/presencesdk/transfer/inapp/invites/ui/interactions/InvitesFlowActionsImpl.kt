/*
 * Implements the invite flow actions by delegating each one to the event list view. Both reload
 * methods call its refresh with a flag, and opening details hands the view and the event to the
 * details activity.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions

import com.dranotix.presencesdk.eventlist.TmxEventListView
import com.dranotix.presencesdk.transfer.inapp.details.TransferInAppDetailsActivity
import com.dranotix.presencesdk.transfer.inapp.details.ui.model.EventDetailUIModel

/**
 * The actions initiated by the Event List Fragment
 * goes here.
 */
internal class InvitesFlowActionsImpl(
    /**
     * Event list view.
     */
    private val fragment: TmxEventListView,
) : InvitesFlowActions {

    override fun loadEvents(){
        fragment.refreshEventList(
            false
        )
    }

    /**
     * Same call as loadEvents, but passes true instead of false.
     */
    override fun loadEventsSkipCache(){
        fragment.refreshEventList(
            true
        )
    }

    override fun goToDetailsScreen(event: EventDetailUIModel){
        TransferInAppDetailsActivity.newInstance(
            fragment, event
        )
    }

}
