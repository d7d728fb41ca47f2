/*
 * Exposes a composable lambda that ignores its first argument and renders GameCenterRoute for the
 * given userId.
 */
package app.preview2

import androidx.compose.runtime.Composable
import androidx.navigation.d_2

import gamecenter.GameCenterRoute

object PreviewContent {
    val content: @Composable (d_2, Long) -> Unit = { _, userId ->
        GameCenterRoute(userId = userId)
    }
}
