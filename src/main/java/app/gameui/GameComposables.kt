/*
 * Holds three composable lambdas ready to be passed as content. Two are lazy-list items that draw
 * a 10 dp divider in the theme's secondary background colour, read from the composition local each
 * time they compose. The third shows an error message inside an animated-visibility scope.
 */
package app.gameui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The lambdas are stored as vals so callers can hand them straight to a lazy list, for example
 * item(content = topSpacerItem). The top and bottom spacers draw identical dividers.
 */
object GameComposables {
    
    /**
     * Spacer item
     */
    val topSpacerItem: @Composable LazyItemScope.() -> Unit = {
        app.ui.interaction.divider(
            modifier = Modifier.height(10.dp),
            backgroundColor = app.theme.AppTheme.LocalAppColors.current.backgroundSecondary
        )
    }
    
    /**
     * Spacer item
     */
    val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
        app.ui.interaction.divider(
            modifier = Modifier.height(10.dp),
            backgroundColor = app.theme.AppTheme.LocalAppColors.current.backgroundSecondary
        )
    }

    /**
     * Animated visibility item for error state
     */
    val animatedVisibilityItem: @Composable AnimatedVisibilityScope.() -> Unit = {
        app.loading.ErrorStates.ErrorMessage()
    }
}
