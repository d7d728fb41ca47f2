/*
 * Watches the view model's event-details state for as long as the lifecycle owner allows, and
 * turns each state into calls on the UI and flow actions. acceptTicket only forwards to the view
 * model. Its outcome reaches the screen solely through the observer that listenInvite registers.
 */
package com.dranotix.presencesdk.transfer.inapp.details.ui

import androidx.lifecycle.LifecycleOwner
import com.dranotix.presencesdk.transfer.inapp.details.presentation.EventDetailsScreenState
import com.dranotix.presencesdk.transfer.inapp.details.presentation.EventDetailsViewModel
import com.dranotix.presencesdk.transfer.inapp.details.ui.interactions.EventDetailsFlowActions
import com.dranotix.presencesdk.transfer.inapp.details.ui.interactions.EventDetailsUIActions

internal class EventDetailsScreen(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: EventDetailsViewModel,
    private val uiActions: EventDetailsUIActions,
    private val flowActions: EventDetailsFlowActions
) {

    fun listenInvite() {
        // LiveData delivers to this observer only while the owner is at least started and removes
        // it on destroy. Each call to listenInvite adds another observer.
        viewModel.eventDetails.observe(lifecycleOwner, { state ->
            when (state) {
                EventDetailsScreenState.Idle -> Unit
                EventDetailsScreenState.Loading -> {
                    uiActions.showLoading()
                }

                is EventDetailsScreenState.Accepted -> {
                    flowActions.onTicketAccepted()
                }
                is EventDetailsScreenState.Error -> {
                    // The accept button is put back to normal before the toast, so it does not
                    // stay stuck in its loading state after a failure.
                    uiActions.showNormalState()
                    uiActions.showError(state.errorMsg)
                }
            }
        })
    }

    fun acceptTicket(inviteId: String) {
        viewModel.acceptTicket(inviteId)
    }
}
