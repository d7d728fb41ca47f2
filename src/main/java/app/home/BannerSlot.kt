/*
 * Holds a lazy-list item body that draws only a 24 dp vertical gap.
 */
package app.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object BannerSlot {
    /**
     * Typed as a LazyItemScope lambda so item(content = ...) can take it directly.
     */
    val bannerContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(24.dp))
    }
}
