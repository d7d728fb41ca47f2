/*
 * Holds one shared composable lambda that draws the back-arrow drawable as a Material 3 icon.
 */
package app.settings.notifications

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.obdezo.gc1112.free.R

internal object BackArrowIconHolder {
    /**
     * A null content description leaves the icon decorative.
     */
    val backArrowIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
        )
    }
}
