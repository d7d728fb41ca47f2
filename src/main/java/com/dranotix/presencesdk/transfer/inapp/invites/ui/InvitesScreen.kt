/*
 * Turns screen calls into InvitesEvents for the view model, and attaches an observer that routes
 * invites state to uiAction and flowAction. Until listenEvents is called, state changes reach
 * neither action. The fields are internal so that InvitesStateObserver can use them.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.ui

import com.dranotix.presencesdk.transfer.inapp.invites.presentation.InvitesViewModel
import com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions.InvitesFlowActions
import com.dranotix.presencesdk.transfer.inapp.invites.ui.interactions.InvitesUIActions
import androidx.lifecycle.LifecycleOwner

class InvitesScreen(
    internal val lifecycleOwner: LifecycleOwner,
    internal val viewModel: InvitesViewModel,
    internal val uiAction: InvitesUIActions,
    internal val flowAction: InvitesFlowActions
) {
    fun loadInvites(isEventsEmpty: Boolean) {
        // Always asks for a non-forced load; only the observer's loadInvites branch sends
        // forceRefresh true.
        viewModel.dispatch(InvitesEvents.LoadInvites(forceRefresh = false, isEventsEmpty = isEventsEmpty))
    }

    fun loadEvents() {
        viewModel.dispatch(InvitesEvents.LoadEvents)
    }

    fun acceptInvite(id: String) {
        viewModel.dispatch(InvitesEvents.AcceptInvite(id))
    }

    fun loadDetails(eventId: String, inviteId: String, senderName: String) {
        viewModel.dispatch(InvitesEvents.ViewInviteDetails(eventId, inviteId, senderName))
    }

    fun listenEvents() {
        viewModel.invites.observe(lifecycleOwner, InvitesStateObserver(this))
    }
}
