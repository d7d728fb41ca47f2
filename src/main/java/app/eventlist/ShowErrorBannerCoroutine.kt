/*
 * Suspend function object that reports a failed refresh. It posts a long error banner with an OK
 * button, built from the given first line and the params' second line, then marks the model as
 * refreshing and hides progress.
 */
package app.eventlist

import com.dranotix.tickets.customui.TmxSnackbar
import com.dranotix.tickets.event_tickets.EventListState
import com.dranotix.tickets.event_tickets.EventRefreshParams
import com.dranotix.tickets.eventlist.EventsViewModel
import kotlinx.coroutines.CoroutineScope

class ShowErrorBannerCoroutine(
    private val viewModel: EventsViewModel,
    private val bannerLine1: String,
    private val params: EventRefreshParams
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventListBusManager.setState(
            EventListState.DisplayLongErrorBanner(
                bannerLine1,
                params.bannerLine2,
                0.0,
                TmxSnackbar.ButtonType.BUTTON_OK,
                0
            )
        )
        // Set between the two posts, so anything reacting to the progress state already sees
        // isRefreshing as true.
        viewModel.eventListModel.isRefreshing = true
        // Posted after the banner, so progress clears only once the error state is queued.
        viewModel.eventListBusManager.setState(EventListState.DisplayProgress(false))
    }
}
