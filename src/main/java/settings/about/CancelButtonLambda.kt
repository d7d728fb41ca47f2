/*
 * Shows a LabelButton with the localized cancel label, and a click runs the cancel callback it was
 * built with.
 */
package settings.about

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obdezo.gc1112.free.R

internal class CancelButtonLambda(
    private val cancel: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        val text = stringResource(R.string.settings_about_the_app_dialog_cancel)
        LabelButton(
            text = text,
            onClick = cancel,
        )
    }
}
