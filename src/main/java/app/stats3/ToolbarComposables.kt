/*
 * Provides a back-arrow icon lambda, painted from a drawable resource with no content description,
 * for any composable slot.
 */
package app.stats3

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.obdezo.gc1112.free.R

object ToolbarComposables {
    val backArrowIconItem: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null,
        )
    }
}
