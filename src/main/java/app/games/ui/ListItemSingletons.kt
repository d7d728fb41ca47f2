/*
 * Holds one shared composable lambda that emits a zero-height spacer, for reuse as a lazy list
 * item.
 */
package app.games.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ListItemSingletons {

    val itemSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(0.dp))
    }
}
