/*
 * Holds one lazy-list item lambda that emits a 12dp-wide spacer, typed with a LazyItemScope
 * receiver so it fits lazy item content.
 */
package app.ui.spacer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerSingletons {
    val ItemLambda: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(Modifier.width(12.dp))
    }
}
