/*
 * Backs the bus with one shared flow: setState emits into it, and collectors subscribe only
 * through a read-only view.
 */
package com.dranotix.tickets.event_tickets

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventListBusManagerImpl : EventListBusManager {
    // Replays the last five states to new collectors.
    private val stateFlow = MutableSharedFlow<EventListState>(replay = 5)
    /**
     * The read-only view stops collectors from emitting states themselves.
     */
    private val stateView = stateFlow.asSharedFlow()

    override val state get() = stateView

    override suspend fun setState(state: EventListState) {
        stateFlow.emit(state)
    }

}
