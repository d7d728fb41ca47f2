/*
 * Renders an OptionButton from the stored icon resource id, text and click callback whenever
 * Compose invokes it.
 */
package app.settings.followedteams

import androidx.compose.runtime.Composable

class ActionButtonContentLambda(
    private val icon: Int,
    private val text: String,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        OptionButton(icon, text, onClick)
    }
}
