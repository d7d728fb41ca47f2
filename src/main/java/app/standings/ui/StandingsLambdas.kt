/*
 * Holds fixed-height spacer items for the standings list, kept as lambda values so every caller
 * passes the same instance to item(content = ...).
 */
package app.standings.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Spacer items reused by the standings list.
 */
internal object StandingsLambdas {
    /**
     * 52 dp gap added once after the last conference.
     */
    internal val LARGE_SPACER: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(52.dp))
    }
    internal val SMALL_SPACER: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }
}
