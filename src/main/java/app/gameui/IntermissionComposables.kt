/*
 * Supplies two lazy-list item lambdas for an intermission section. One looks up the localized
 * intermission string and shows it through a title bar; the other draws a 10 dp divider in the
 * theme's secondary background colour.
 */
package app.gameui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obdezo.gc1112.free.R

/**
 * The title string is resolved inside the composable, so it follows the current locale on each
 * composition.
 */
object IntermissionComposables {
    
    /**
     * Intermission title item
     */
    val intermissionItem: @Composable LazyItemScope.() -> Unit = {
        val title = stringResource(R.string.intermission)
        app.widget.TitleBar.showTitle(title)
    }
    
    /**
     * Intermission spacer item
     */
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        app.ui.interaction.divider(
            modifier = Modifier.height(10.dp),
            backgroundColor = app.theme.AppTheme.LocalAppColors.current.backgroundSecondary
        )
    }
}
