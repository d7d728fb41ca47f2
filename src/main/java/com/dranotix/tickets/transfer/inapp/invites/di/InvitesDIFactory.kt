/*
 * Wires the invites screen to an event list view and its view model, giving both the UI and flow
 * action handlers the same view.
 */
package com.dranotix.tickets.transfer.inapp.invites.di

import com.dranotix.tickets.eventlist.TmxEventListView
import com.dranotix.tickets.eventlist.TmxEventListViewModel
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesScreen
import com.dranotix.tickets.transfer.inapp.invites.ui.interactions.InvitesFlowActionsImpl
import com.dranotix.tickets.transfer.inapp.invites.ui.interactions.InvitesUIActionsImpl

internal class InvitesDIFactory(
    val fragment: TmxEventListView,
    val viewModel: TmxEventListViewModel
) {
    /**
     * The screen is built once, when the factory is constructed, reading the lifecycle owner at
     * that moment.
     */
    val screenController = InvitesScreen(
        viewModel = viewModel,
        uiAction = InvitesUIActionsImpl(fragment),
        flowAction = InvitesFlowActionsImpl(fragment),
        lifecycleOwner = fragment.viewLifecycleOwner
    )
}
