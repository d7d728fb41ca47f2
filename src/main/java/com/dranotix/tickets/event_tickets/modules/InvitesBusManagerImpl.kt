/*
 * Backs the invite bus with two MutableSharedFlows, exposed read-only through asSharedFlow. Each
 * setter only emits into its own flow, so collectors see live values plus whatever each flow
 * replays.
 */
package com.dranotix.tickets.event_tickets.modules

import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class InvitesBusManagerImpl : InvitesBusManager {

    /**
     * With replay = 1, a collector that subscribes late gets the most recent state at once.
     */
    private val stateChannel = MutableSharedFlow<InvitesState>(replay = 1)

    /**
     * New collectors receive up to the last five events before any live ones.
     */
    private val eventChannel = MutableSharedFlow<InvitesEvents>(replay = 5)

    override val events: SharedFlow<InvitesEvents> = eventChannel.asSharedFlow()

    override val states: SharedFlow<InvitesState> = stateChannel.asSharedFlow()

    override suspend fun dispatchEvent(event: InvitesEvents) {
        eventChannel.emit(event)
    }

    override suspend fun setState(state: InvitesState) {
        stateChannel.emit(state)
    }
}
