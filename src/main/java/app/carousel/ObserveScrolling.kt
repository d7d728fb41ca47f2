package app.carousel

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

// A swipe holds the mini tracker's auto-scrolling back for this long after the last drag.
private const val SWIPE_HOLD_MILLIS = 5_000L

/**
 * Hands each drag start on the pick row to [CarouselSwipeAction], which logs the swipe and holds
 * auto-scrolling back while the user scrolls.
 */
@Composable
fun AlbeVikViewModel.observeScrolling(state: LazyListState) {
    LaunchedEffect(state) {
        val swipe = CarouselSwipeAction(this@observeScrolling, state, SWIPE_HOLD_MILLIS)
        state.interactionSource.interactions.collect { interaction ->
            if (interaction is DragInteraction.Start) swipe(interaction)
        }
    }
}
