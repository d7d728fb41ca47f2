package app.theme2

import android.annotation.SuppressLint
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import com.dranotix.authenticationsdk.TMAuthentication
import t1.a1_2

/**
 * Global Authentication theme
 */
object AuthenticationTheme {

    /**
     * Primary and onPrimary share a colour, so the conflicting-colour lint is suppressed.
     */
    @SuppressLint("ConflictingOnColor")
    val lightColors: Colors = lightColors(
        primary = a1_2.d,
        primaryVariant = Common.darkness200FA,
        secondary = Common.darkness200FA,
        onPrimary = a1_2.d
    )

    @SuppressLint("ConflictingOnColor")
    val darkColors: Colors = darkColors(
        primary = Common.darkness200FA,
        primaryVariant = Common.darkness200FA,
        secondary = Common.darkness200FA,
        onPrimary = a1_2.d
    )

    @Composable
    fun AuthTheme(
        authenticationColors: TMAuthentication.a_2 = AuthenticationColors.defaultColors,
        darkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit
    ) {
        // Chooses between the b and a colour sets of the given colours by darkTheme, which follows
        // the system setting unless passed in.
        MaterialTheme(
            colors = if (darkTheme) authenticationColors.b else authenticationColors.a,

            shapes = Shapes.shape,
            content = content
        )
    }
}
