/*
 * Holds two composable lambdas for the favorite-team legend entry: one draws the favorite icon
 * tinted with the theme's inverted surface color, the other shows the localized legend label
 * through LegendRightText.
 */
package app.standings3

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import app.theme.AppTheme
import com.obdezo.gc1112.free.R

object FavoriteLegendLambdas {
    val favoriteIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_standings_fav),
            contentDescription = null,
            tint = AppTheme.LocalAppColors.current.surfaceInverted
        )
    }

    val favoriteLegend: @Composable () -> Unit = {
        LegendRightText(
            stringResource(R.string.standings_legend_favorite_team)
        )
    }
}
