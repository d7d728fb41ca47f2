/*
 * Holds the back-arrow icon content for the toolbar's navigation button, drawn with no content
 * description.
 */
package settings.defaulttab.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.obdezo.gc1112.free.R

object ToolbarIcons {
    val ToolbarBackIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
            )
    }
}
