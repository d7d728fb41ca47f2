package app.obrera

import androidx.compose.runtime.Composable

/**
 * A composable that draws nothing, usable wherever a content slot must be filled.
 */
val PlaceholderContent: @Composable () -> Unit =
    {}
