/*
 * Turns each loaded event payload from the events bus into tab counters and a list-or-empty state
 * for this screen's type, and forwards UI actions back onto the event and invite buses. Factory
 * hands out one instance that was built beforehand.
 */
package com.dranotix.tickets.eventlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dranotix.tickets.event_tickets.EventListBusManager
import com.dranotix.tickets.event_tickets.EventListState.EventTabCounters
import com.dranotix.tickets.event_tickets.EventListState.EventsLoaded
import com.dranotix.tickets.event_tickets.EventListState.ForceEventsRefresh
import com.dranotix.tickets.event_tickets.EventListState.NoPastEvents
import com.dranotix.tickets.event_tickets.EventListState.NoUpcomingEvents
import com.dranotix.tickets.event_tickets.EventListState.PastEvents
import com.dranotix.tickets.event_tickets.EventListState.RefreshEventsList
import com.dranotix.tickets.event_tickets.EventListState.UpcomingEvents
import com.dranotix.tickets.event_tickets.EventRefreshParams
import com.dranotix.tickets.event_tickets.EventsScreenType
import com.dranotix.tickets.event_tickets.EventsScreenType.PAST
import com.dranotix.tickets.event_tickets.EventsScreenType.UPCOMING
import com.dranotix.tickets.event_tickets.modules.InvitesBusManager
import com.dranotix.tickets.transfer.inapp.invites.presentation.InvitesState
import com.dranotix.tickets.transfer.inapp.invites.ui.InvitesEvents
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class TmxEventListViewModel(
    private val eventsBusManager: EventListBusManager,
    private val invitesBusManager: InvitesBusManager,
    private val screenType: EventsScreenType
) : ViewModel() {

    /**
     * Both streams are exposed exactly as the bus managers provide them, and the actions below
     * post to the same managers.
     */
    val state = eventsBusManager.state
    val invites = invitesBusManager.states

    init {
        viewModelScope.launch {
            // collectLatest cancels an unfinished block when a newer state arrives, and the
            // collection lasts as long as viewModelScope.
            state.collectLatest {
                if (it !is EventsLoaded) return@collectLatest

                // A null section or list counts as zero, so three upcoming events with pastEvents
                // null post EventTabCounters(3, 0).
                val upcomingEvents = it.events.upcomingEvents?.events?.size ?: 0
                val pastEvents = it.events.pastEvents?.events?.size ?: 0
                eventsBusManager.setState(
                    EventTabCounters(
                        upcomingEvents,
                        pastEvents
                    )
                )

                // takeIf yields null for a null or empty list, so the elvis branch then posts
                // NoUpcomingEvents.
                if (screenType == UPCOMING) {
                    it.events.upcomingEvents?.events.takeIf { events ->
                        events?.isNotEmpty() == true
                    }?.let { events ->
                        eventsBusManager.setState(UpcomingEvents(events))
                    } ?: eventsBusManager.setState(NoUpcomingEvents)
                }

                // This check is separate from the upcoming one, so a screen type that is neither
                // value posts only the counters.
                if (screenType == PAST) {
                    it.events.pastEvents?.events.takeIf { events ->
                        events?.isNotEmpty() == true
                    }?.let { events ->
                        eventsBusManager.setState(PastEvents(events))
                    } ?: eventsBusManager.setState(NoPastEvents)
                }
            }
        }
    }

    fun dispatchInviteEvent(event: InvitesEvents) {
        // Each call launches its own coroutine, so the caller returns before the event reaches the
        // bus.
        viewModelScope.launch {
            invitesBusManager.dispatchEvent(event)
        }
    }

    fun forceEventsRefresh(params: EventRefreshParams) {
        viewModelScope.launch {
            eventsBusManager.setState(ForceEventsRefresh(params))
        }
    }

    fun refreshEventsList(params: EventRefreshParams) {
        viewModelScope.launch {
            eventsBusManager.setState(RefreshEventsList(params))
        }
    }

    /**
     * Returns the constructor's instance whatever modelClass is requested, and the cast is not
     * checked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    class Factory(
        private val viewModel: TmxEventListViewModel
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModel as T
        }
    }
}
