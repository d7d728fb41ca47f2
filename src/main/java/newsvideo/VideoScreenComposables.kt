/*
 * Holds two reusable composable lambdas for the video screen. One is a bold header title in the
 * theme's primary text colour, drawn inside a BoxScope. The other is a fixed 24 dp spacer used as
 * a lazy-list item.
 */
package newsvideo

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import com.obdezo.gc1112.free.R

internal object VideoScreenComposables {
    /**
     * Kept as a value so callers can pass it directly as a slot parameter, such as TopAppBar's
     * titleContent.
     */
    val titleBarContent: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(R.string.video_header_title),
            color = AppTheme.LocalAppColors.current.textPrimary,
            style = AppTheme.LocalAppTypography.current.displaySmall(FontWeight.Bold),
        )
    }

    /**
     * Used as the final lazy-list item, it adds 24 dp of space below the last module.
     */
    val itemSpacerContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(24.dp)
        )
    }
}
