/*
 * Resource ids for one What's New page: header text, an optional description, and a background
 * image.
 */
package whatsnew

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

@Immutable
data class WhatsNewPages(
    @StringRes val headerRes: Int,
    @StringRes val descriptionRes: Int?,
    @DrawableRes val backgroundRes: Int,
)
