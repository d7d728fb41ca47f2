/*
 * Declares a bus that publishes invite events and invite states as shared flows. Senders suspend
 * in dispatchEvent or setState, and collectors observe events and states.
 */
package com.dranotix.tickets.event_tickets.modules

import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import kotlinx.coroutines.flow.SharedFlow

interface InvitesBusManager {

    val events: SharedFlow<InvitesEvents>

    val states: SharedFlow<InvitesState>

    suspend fun dispatchEvent(event: InvitesEvents)

    suspend fun setState(state: InvitesState)

}
