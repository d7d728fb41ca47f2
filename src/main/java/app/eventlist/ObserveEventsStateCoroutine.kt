/*
 * Suspend function object that collects the fragment view model's events state flow and hands each
 * state to UpdateTabCountersCoroutine to relabel the tabs.
 */
package app.eventlist

import com.google.android.material.tabs.TabLayout
import com.dranotix.tickets.eventlist.EventsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ObserveEventsStateCoroutine(
    private val fragment: EventsFragment,
    private val tabLayout: TabLayout
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished update when a newer state arrives, and suspends
        // until the flow completes or the scope is cancelled.
        fragment.viewModel.eventsState.collectLatest(
            UpdateTabCountersCoroutine(tabLayout, fragment)
        )
    }
}
