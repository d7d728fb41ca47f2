/*
 * Provides a composable lambda, usable as a lazy list item, that inserts empty space.
 */
package app.ui.goaliecomparison

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SpacerComposables {
    val spacer: @Composable (LazyItemScope.() -> Unit) = @Composable {
        // With no explicit size, 20dp padding on every side gives the Spacer a 40dp by 40dp
        // footprint.
        Spacer(Modifier.padding(20.dp))
    }
}
