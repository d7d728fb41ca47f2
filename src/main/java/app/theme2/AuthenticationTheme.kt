/*
 * Defines Material light and dark colour sets for the authentication screens. It also provides a
 * composable that wraps content in MaterialTheme, using the light or dark colours of a given pair
 * along with the shared shapes.
 */
package app.theme2

import android.annotation.SuppressLint
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import com.dranotix.authenticationsdk.TMAuthentication
import androidx.compose.ui.graphics.Color

/**
 * Global Authentication theme
 */
object AuthenticationTheme {

    /**
     * Primary is white like the default background and surface, but its on-colour is also white
     * while theirs stays black; this is the clash the suppressed check reports.
     */
    @SuppressLint("ConflictingOnColor")
    val lightColors: Colors = lightColors(
        primary = Color.White,
        primaryVariant = Common.darkness200FA,
        secondary = Common.darkness200FA,
        onPrimary = Color.White
    )

    /**
     * Primary and secondary share a colour here, but only onPrimary is set, so their on-colours
     * differ.
     */
    @SuppressLint("ConflictingOnColor")
    val darkColors: Colors = darkColors(
        primary = Common.darkness200FA,
        primaryVariant = Common.darkness200FA,
        secondary = Common.darkness200FA,
        onPrimary = Color.White
    )

    @Composable
    fun AuthTheme(
        authenticationColors: TMAuthentication.ColorPair = AuthenticationColors.defaultColors,
        darkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit
    ) {
        // darkTheme follows the system setting unless passed in, and it picks which half of the
        // given pair is applied.
        MaterialTheme(
            colors = if (darkTheme) authenticationColors.darkColors else authenticationColors.lightColors,

            shapes = Shapes.shape,
            content = content
        )
    }
}
