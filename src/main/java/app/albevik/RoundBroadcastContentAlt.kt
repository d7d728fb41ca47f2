/*
 * Composable function object that replays a RoundIndicator call with the modifier and round it was
 * built with.
 */
package app.albevik

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Re-invokes [RoundIndicator] with the captured arguments. */
class RoundBroadcastContentAlt(
    private val modifier: Modifier,
    private val round: Int?
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // The composer and changed arguments are not forwarded.
        RoundIndicator(modifier = modifier, round = round)
    }
}
