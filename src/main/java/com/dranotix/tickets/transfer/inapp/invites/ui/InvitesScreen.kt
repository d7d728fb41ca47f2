/*
 * Turns each invites state from TmxEventListViewModel into one call on the UI actions, the flow
 * actions, or back into the view model. listenEvents starts a collector in the lifecycle owner's
 * scope, and each call starts another one, so it is meant to be called once. Each emission takes
 * only the first matching branch, in this order: invites, details, accepted invite, dismissal,
 * loading, error, then the loadEvents, loadInvites and noEventsAndNoInvites flags.
 */
package com.dranotix.tickets.transfer.inapp.invites.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dranotix.tickets.eventlist.TmxEventListViewModel
import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.tickets.transfer.inapp.invites.ui.interactions.InvitesFlowActions
import com.dranotix.tickets.transfer.inapp.invites.ui.interactions.InvitesUIActions
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class InvitesScreen(
    private val viewModel: TmxEventListViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val uiAction: InvitesUIActions,
    private val flowAction: InvitesFlowActions
) {
    fun listenEvents() {
        // The collector lives in lifecycleScope, so it is cancelled when the lifecycle owner is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the work for the previous state when a new state arrives.
            viewModel.invites.collectLatest {
                // Branch order sets priority: a state that has both invites and an error shows
                // only the invites.
                when {
                    it.invites != null -> {
                        uiAction.loadInvites(it.invites)
                    }
                    it.inviteDetails != null -> {
                        flowAction.goToDetailsScreen(it.inviteDetails)
                    }
                    // The banner sequence runs in its own launch, so collectLatest cancelling this
                    // emission's work does not stop the timed refresh and dismissal.
                    it.inviteAccepted != null -> {
                        // Show the banner, refresh the events after a pause, then dismiss the accepted invite
                        lifecycleOwner.lifecycleScope.launch {
                            uiAction.showTransferCompleteBannerForInvite(it.inviteAccepted)
                            delay(5000)
                            flowAction.loadEventsSkipCache()
                            // The events refresh at about 5 seconds and the dismissal follows at
                            // about 10 seconds.
                            delay(5000)
                            // The accepted invite's id goes back into the view model as a
                            // DismissInvite event.
                            viewModel.dispatchInviteEvent(InvitesEvents.DismissInvite(it.inviteAccepted))
                        }
                    }
                    it.inviteToDismiss != null -> {
                        uiAction.dismissInvite(it.inviteToDismiss)
                    }
                    // Idle is excluded here so that an idle state falls through to the error and
                    // flag branches.
                    it.loadingType != InvitesState.LoadingType.Idle -> {
                        when (it.loadingType) {
                            is InvitesState.LoadingType.AcceptInvite -> {
                                uiAction.showLoadingForInvite(it.loadingType.inviteId)
                            }
                            InvitesState.LoadingType.InviteDetails -> {
                                uiAction.showLoadingForDetails()
                            }
                            InvitesState.LoadingType.Invites -> {
                                uiAction.showLoadingForFetchingInvites()
                            }
                            is InvitesState.LoadingType.LoadingCompleted -> {
                                uiAction.showNormalState(it.loadingType.inviteId)
                            }
                            // Never reached, because the outer condition already rules out Idle.
                            InvitesState.LoadingType.Idle -> {
                            }
                        }
                    }
                    // Errors are handled only when loading is Idle, since any other loading state
                    // takes the branch above.
                    it.errorType != InvitesState.ErrorInviteType.None -> {
                        when (it.errorType) {
                            is InvitesState.ErrorInviteType.AcceptInvite -> {
                                uiAction.showErrorForAcceptingInvite(it.errorType.msg)
                                // This resets the row that showLoadingForInvite put into loading,
                                // using the same invite id.
                                uiAction.showNormalState(it.errorType.inviteId)
                            }
                            is InvitesState.ErrorInviteType.InviteDetails -> {
                                uiAction.showErrorForFetchingDetails(it.errorType.msg)
                            }
                            is InvitesState.ErrorInviteType.InvitesList -> {
                                uiAction.showErrorForFetchingInvites(it.errorType.msg)
                            }
                            is InvitesState.ErrorInviteType.Failed -> {
                                // Failed uses the accept-invite error display but carries no
                                // invite id, so no row is reset.
                                uiAction.showErrorForAcceptingInvite(it.errorType.msg)
                            }
                            InvitesState.ErrorInviteType.None -> {
                            }
                        }
                    }
                    it.loadEvents -> {
                        flowAction.loadEvents()
                    }
                    it.loadInvites -> {
                        // This forces a refresh; isEventsEmpty keeps its default of false.
                        viewModel.dispatchInviteEvent(InvitesEvents.LoadInvites(true))
                    }
                    // This is checked last, so any other state set at the same time takes
                    // precedence.
                    it.noEventsAndNoInvites -> {
                        uiAction.showNoEventsAndNoInvitesScreen()
                    }
                }
            }
        }
    }
}
