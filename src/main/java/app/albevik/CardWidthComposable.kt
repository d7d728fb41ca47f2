package app.albevik

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Re-invokes [CardDetails] with the captured [DraftPick] item and minimum card width.
 */
internal class CardWidthComposable(
    private val value: CarouselItem.DraftPick,
    private val minCardWidth: Float
) {
    /**
     * Holds its arguments so the composable call can be passed around as an object and re-run with
     * the same pick and width.
     */
    @Composable
    operator fun invoke() {
        CardDetails(
            pick = value,
            minCardWidth = minCardWidth.dp,
        )
    }
}
