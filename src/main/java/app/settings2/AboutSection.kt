/*
 * Shows the about heading with one button whose tap is passed on to the caller's onClick callback.
 */
package app.settings2

import androidx.compose.runtime.Composable
import app.loading.ContentRow
import app.loading.resourceButton
import com.obdezo.gc1112.free.R

@Composable
fun AboutSection(
    onClick: () -> Unit
) {
    ContentRow(R.string.settings_title_about,
        { resourceButton(R.string.settings_item_about_the_app, onClick = { onClick() }) }
    )
}
