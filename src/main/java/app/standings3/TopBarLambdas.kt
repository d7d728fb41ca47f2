/*
 * Holds composable lambdas for the standings top bar and sheet: a back arrow icon, the bold
 * localized tab title, a sheet body showing LegendContent, and an empty placeholder. As object
 * properties, each lambda is built once and shared by every caller, as NavigationIconLambda does
 * with backIcon.
 */
package app.standings3

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.AppTheme
import com.obdezo.gc1112.free.R

object TopBarLambdas {
    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = null
        )
    }

    val tabTitle: @Composable BoxScope.() -> Unit = {
        Text(
            text = stringResource(R.string.standings_tab),
            color = AppTheme.LocalAppColors.current.textPrimary,
            style = AppTheme.LocalAppTypography.current.displaySmall(FontWeight.Bold)
        )
    }

    val bottomSheet: @Composable ColumnScope.() -> Unit = {
        LegendContent()
    }

    /**
     * Draws nothing, for slots that need a composable but should stay empty.
     */
    val placeholder: @Composable () -> Unit = {}
}
