/*
 * Supplies a composable content block for an animated visibility scope that shows ErrorMessage.
 */
package app.gamecenter.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import app.loading.ErrorMessage

val AnimatedVisibilityLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    ErrorMessage()
}
