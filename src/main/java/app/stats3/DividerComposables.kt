/*
 * Holds reusable lazy-list item lambdas that only add a fixed vertical gap, 4 dp or 32 dp. Their
 * LazyItemScope receiver means they are passed as a lazy list item's content.
 */
package app.stats3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object DividerComposables {
    val spacerTinyItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.height(4.dp))
    }

    val spacerLargeItem: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.height(32.dp))
    }
}
