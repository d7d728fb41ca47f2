/*
 * Suspend function object that relabels the first two tabs from event list states. Counter states
 * append counts to the titles, a reset restores the plain titles, and any other state is ignored.
 */
package app.eventlist

import com.google.android.material.tabs.TabLayout
import com.dranotix.tickets.event_tickets.EventListState
import com.dranotix.tickets.eventlist.EventsFragment

class UpdateTabCountersCoroutine(
    private val tabLayout: TabLayout,
    private val fragment: EventsFragment
) : suspend (EventListState) -> Unit {

    override suspend fun invoke(state: EventListState) {
        when (state) {
            is EventListState.EventTabCounters -> {
                // For example, 3 upcoming and 5 past events give the first title followed by (3)
                // and the second title followed by (5); a missing tab is skipped.
                tabLayout.getTabAt(0)
                    ?.setText("${fragment.getString(EventsFragment.TAB_TITLES[0])} (${state.upcomingEvents})")
                tabLayout.getTabAt(1)
                    ?.setText("${fragment.getString(EventsFragment.TAB_TITLES[1])} (${state.pastEvents})")
            }

            is EventListState.Reset -> {
                // TAB_TITLES entries 0 and 1 pair with tabs 0 and 1, so their order must match the
                // tab order.
                tabLayout.getTabAt(0)?.setText(fragment.getString(EventsFragment.TAB_TITLES[0]))
                tabLayout.getTabAt(1)?.setText(fragment.getString(EventsFragment.TAB_TITLES[1]))
            }

            else -> {}
        }
    }
}
