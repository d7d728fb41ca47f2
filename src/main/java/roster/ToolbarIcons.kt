/*
 * Holds the back-arrow icon composable that showTitleBar passes as its IconButton content.
 */
package roster

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.obdezo.gc1112.free.R

object ToolbarIcons {

    val arrowBackIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null
        )
    }

}
