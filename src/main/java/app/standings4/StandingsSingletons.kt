/*
 * Provides two shared lazy-list item lambdas: a 52 dp spacer for the list's end and a small gap
 * for after each division table.
 */
package app.standings4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object StandingsSingletons {
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(52.dp))
    }
    /**
     * With no size set, the only height this spacer has is its 8 dp top padding.
     */
    val dividerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.padding(top = 8.dp))
    }
}
