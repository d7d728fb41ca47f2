/*
 * Shows a LabelButton with the localized okay label, and a click runs the reset callback passed in
 * at construction.
 */
package settings.about

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obdezo.gc1112.free.R

internal class OkayButtonLambda(
    private val reset: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        val text = stringResource(R.string.settings_about_the_app_dialog_okay)
        LabelButton(
            text = text,
            onClick = reset,
        )
    }
}
