/*
 * Captures a modifier, a title and a click callback so that ResetAppButton can be drawn later by
 * invoking this object as a composable.
 */
package settings.about

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class SettingsButtonLambda(
    private val modifier: Modifier,
    private val title: String,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ResetAppButton(
            modifier = modifier,
            title = title,
            onClick = onClick,
        )
    }
}
