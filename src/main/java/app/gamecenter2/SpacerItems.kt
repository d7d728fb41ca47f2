/*
 * Provides two reusable lazy-list item bodies that add fixed vertical blank space between rows.
 */
package app.gamecenter2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerItems {
    val smallSpacerItem: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.height(10.dp)) }
    /**
     * At 200 dp, this gap is twenty times the 10 dp small spacer.
     */
    val largeSpacerItem: @Composable LazyItemScope.() -> Unit =
        { Spacer(Modifier.height(200.dp)) }
}
