/*
 * Maps each InvitesState emission to at most one UI or navigation action. The when runs only the
 * first branch that matches, in order. So a state that has invites set never shows loading or
 * errors from that same emission, and the boolean flags act only when every field above them is
 * null, Idle or None.
 */
package com.dranotix.presencesdk.transfer.inapp.invites.ui

import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesScreen

import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import unnamed.lifecycleScope
import unnamed.delay
import kotlinx.coroutines.launch
import unnamed.Observer

internal class InvitesStateObserver(private val screen: InvitesScreen) : Observer<InvitesState> {

    override fun onChanged(state: InvitesState) {
        when {
            state.invites != null -> screen.uiAction.loadInvites(state.invites)
            state.inviteDetails != null -> screen.flowAction.goToDetailsScreen(state.inviteDetails)
            // Show the banner, refresh events, then dismiss the accepted invite
            state.inviteAccepted != null -> screen.lifecycleOwner.lifecycleScope.launch {
                screen.uiAction.showTransferCompleteBannerForInvite(state.inviteAccepted)
                // The two 5000 waits space the events reload and then the dismiss dispatch after
                // the banner. Meanwhile the observer keeps handling new states.
                delay(5000)
                screen.flowAction.loadEventsSkipCache()
                delay(5000)
                screen.viewModel.dispatch(InvitesEvents.DismissInvite(state.inviteAccepted))
            }
            state.inviteToDismiss != null -> screen.uiAction.dismissInvite(state.inviteToDismiss)
            // Skipping Idle here lets a state with nothing loading fall through to the error and
            // flag checks below; unlisted subtypes do nothing.
            state.loadingType != InvitesState.LoadingType.Idle -> {
                when(val loadingType = state.loadingType) {
                    is InvitesState.LoadingType.AcceptInvite -> screen.uiAction.showLoadingForInvite(loadingType.inviteId)
                    InvitesState.LoadingType.InviteDetails -> screen.uiAction.showLoadingForDetails()
                    InvitesState.LoadingType.Invites -> screen.uiAction.showLoadingForFetchingInvites()
                    else -> Unit
                }
            }
            // Works like the loading branch: None falls through to the flags, and unlisted error
            // types do nothing.
            state.errorType != InvitesState.ErrorInviteType.None -> {
                when(val errorType = state.errorType) {
                    is InvitesState.ErrorInviteType.AcceptInvite -> screen.uiAction.showErrorForAcceptingInvite(errorType.msg)
                    is InvitesState.ErrorInviteType.InviteDetails -> screen.uiAction.showErrorForFetchingDetails(errorType.msg)
                    is InvitesState.ErrorInviteType.InvitesList -> screen.uiAction.showErrorForFetchingInvites(errorType.msg)
                    else -> Unit
                }
            }
            state.loadEvents -> screen.flowAction.loadEvents()
            // isEventsEmpty is left at its default of false on this forced reload.
            state.loadInvites -> screen.viewModel.dispatch(InvitesEvents.LoadInvites(forceRefresh = true))
            state.noEventsAndNoInvites -> screen.uiAction.showNoEventsAndNoInvitesScreen()
        }
    }
}
