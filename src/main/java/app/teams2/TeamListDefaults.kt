/*
 * Holds a no-op composable used as TeamListScreen's default content slot.
 */
package app.teams2

import androidx.compose.runtime.Composable

object TeamListDefaults {
    val EmptyContent: @Composable () -> Unit = { }
}
