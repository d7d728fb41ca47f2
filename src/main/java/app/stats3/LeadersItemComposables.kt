/*
 * Holds one shared lazy-list item lambda that adds a fixed 4dp vertical gap, so lists can reuse
 * the same spacer lambda.
 */
package app.stats3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LeadersItemComposables {
    val spacerComposable: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(4.dp))
    }
}
