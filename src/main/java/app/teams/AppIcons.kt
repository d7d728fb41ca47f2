/*
 * Holds the shared back-arrow icon as a composable that can be used as any slot's content.
 */
package app.teams

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.obdezo.gc1112.free.R

object AppIcons {
    /**
     * Each read builds a fresh composable lambda, so call it from composable code.
     */
    val backArrowIcon @Composable get() = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null
        )
    }
}
