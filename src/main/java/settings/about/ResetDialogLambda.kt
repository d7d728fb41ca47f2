/*
 * Shows ConfirmResetDialog, which routes dismissal to the cancel callback and confirmation to the
 * reset callback.
 */
package settings.about

import androidx.compose.runtime.Composable

internal class ResetDialogLambda(
    private val cancel: () -> Unit,
    private val reset: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ConfirmResetDialog(
            onDismiss = cancel,
            onConfirm = reset,
        )
    }
}
