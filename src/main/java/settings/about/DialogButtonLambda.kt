/*
 * Like the cancel and okay wrappers, but the caller supplies the label instead of a string
 * resource.
 */
package settings.about

import androidx.compose.runtime.Composable

internal class DialogButtonLambda(
    private val onClick: () -> Unit,
    private val text: String,
) {
    @Composable
    operator fun invoke() {
        LabelButton(
            text = text,
            onClick = onClick,
        )
    }
}
