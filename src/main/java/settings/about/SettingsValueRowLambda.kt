/*
 * Captures a title, a value and a modifier, then draws them as an InfoRow with the title passed as
 * the row's label.
 */
package settings.about

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class SettingsValueRowLambda(
    private val title: String,
    private val value: String,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        InfoRow(
            label = title,
            value = value,
            modifier = modifier,
        )
    }
}
