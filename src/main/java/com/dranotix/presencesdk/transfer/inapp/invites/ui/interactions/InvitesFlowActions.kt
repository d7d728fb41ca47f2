/*
 * Navigation actions for the invites list: reload events, optionally bypassing cache, or open
 * details.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions

import com.dranotix.presencesdk.transfer.inapp.details.ui.model.EventDetailUIModel

internal interface InvitesFlowActions {

    fun loadEvents()
    fun loadEventsSkipCache()
    fun goToDetailsScreen(event: EventDetailUIModel)
}
