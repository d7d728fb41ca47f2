/*
 * A single shared object that broadcasts tab actions from fragments to every collector of
 * eventsFlow. Each call launches a coroutine in the fragment's lifecycleScope to emit, so a
 * pending emit is cancelled if that lifecycle is destroyed first.
 */
package com.dranotix.tickets.eventlist

import com.dranotix.tickets.event_tickets.EventsScreenType
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object EventsDataManager {
    /**
     * A replay of 5 lets a collector that subscribes late still receive the five most recent
     * actions.
     */
    private val _eventsFlow = MutableSharedFlow<EventAction>(
        replay = 5
    )
    val eventsFlow: SharedFlow<EventAction> =
        _eventsFlow.asSharedFlow()

    fun changeTab(fragment: Fragment, screenType: EventsScreenType, eventsData: EventsData?) {
        fragment.lifecycleScope.launch {
            _eventsFlow.emit(EventAction.OnTabChanged(screenType, eventsData))
        }
    }

    fun onTabTitlesReset(fragment: Fragment, screenType: EventsScreenType) {
        fragment.lifecycleScope.launch {
            _eventsFlow.emit(EventAction.OnTabTitlesReset(screenType))
        }
    }
}
