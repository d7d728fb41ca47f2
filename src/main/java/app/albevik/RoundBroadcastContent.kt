/*
 * Wraps a RoundIndicator call as a composable function object, so the stored modifier and round
 * can be replayed whenever it is invoked.
 */
package app.albevik

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Re-invokes [RoundIndicator] with the captured arguments. */
class RoundBroadcastContent(
    private val modifier: Modifier,
    private val round: Int?,
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // A null round is passed through unchanged to RoundIndicator.
        RoundIndicator(modifier = modifier, round = round)
    }
}
