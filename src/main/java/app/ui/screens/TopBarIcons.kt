/*
 * Holds one shared composable lambda that draws the back-arrow drawable as an icon.
 */
package app.ui.screens

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.obdezo.gc1112.free.R

object TopBarIcons {
    /**
     * A null content description gives the icon no spoken label.
     */
    val backArrowIcon: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_arrow_back), null)
    }
}
