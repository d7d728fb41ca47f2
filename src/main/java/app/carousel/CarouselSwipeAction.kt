/*
 * Handles one carousel interaction. It raises the loading flag, logs a swipe event with the first
 * visible item index when the interaction differs from the last one seen, and then restarts a
 * delayed timer. Each call cancels the earlier timer, so only the most recent interaction's timer
 * runs.
 */
package app.carousel

import analytics.events.AnalyticsEvent
import analytics.events.EventParam
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CarouselSwipeAction(
    private val viewModel: AlbeVikViewModel,
    private val state: LazyListState,
    private val timeInMillis: Long,
) {
    suspend operator fun invoke(event: Interaction) {
        viewModel.mutableLoading.value = true
        // Only log the swipe for an interaction that was not seen last.
        if (event != viewModel.lastEvent) {
            viewModel.lastEvent = event
            // This is the index at the time of the event; for example, 2 when the third item leads
            // the list.
            val index = state.firstVisibleItemIndex

            // Log the analytics event
            viewModel.analyticsUseCase.logEvent(
                AnalyticsEvent.BasicEvent(
                    "carousel_swipe",
                    listOf(
                        EventParam.StringParam(
                            key = "carousel_name",
                            value = "league draft mini tracker"
                        ),
                        EventParam.StringParam(
                            key = "index",
                            value = index.toString()
                        )
                    )
                )
            )
        }
        // Cancelling first means a burst of swipes yields a single DelayedResetLambda run,
        // timeInMillis after the last swipe.
        viewModel.timerJob?.cancel()
        viewModel.timerJob = viewModel.viewModelScope.launch {
            DelayedResetLambda(timeInMillis, viewModel).invoke()
        }
    }
}
