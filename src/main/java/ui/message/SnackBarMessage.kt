/*
 * Describes one Material 3 snackbar: its text, optional action, dismiss flag and duration.
 */
package ui.message

import androidx.compose.material3.SnackbarDuration as SnackBarDuration

data class SnackBarMessage(
    val message: String,
    val actionLabel: String?,
    val withDismissAction: Boolean,
    val duration: SnackBarDuration
) {
    /**
     * Leaves out the action label and turns the dismiss action on.
     */
    constructor(message: String, duration: SnackBarDuration) : this(message, null, true, duration)
}
