/*
 * Holds two composable lambdas as shared single values so every caller reuses the same instances:
 * one draws the scores tab label in bold primary text inside a box, the other calls ErrorStates
 * inside an animated visibility block.
 */
package app.gamelist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.obdezo.gc1112.free.R
import app.loading.ErrorStates
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import androidx.compose.ui.text.font.FontWeight

object ComposableSingletons {
    /**
     * Colors and typography are read from composition locals, so the label follows whichever theme
     * encloses the box.
     */
    val envelope: @Composable (BoxScope.() -> Unit) = {
        Text(
            text = stringResource(R.string.scores_tab),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.displaySmall(FontWeight.Bold),
        )
    }

    val map: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        ErrorStates()
    }
}
