/*
 * Suspend function object that posts DisplayProgress(false) to the view model's event list bus to
 * hide progress, with the same body as ClearProgressCoroutine.
 */
package app.eventlist

import com.dranotix.tickets.event_tickets.EventListState
import com.dranotix.tickets.eventlist.EventsViewModel
import kotlinx.coroutines.CoroutineScope

class ClearProgressCoroutineAlt(
    private val viewModel: EventsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventListBusManager.setState(EventListState.DisplayProgress(false))
    }
}
