/*
 * Holds a composable with the same output as BackIconLambda: the ic_arrow_back Icon tinted with
 * the theme's iconTint and no content description.
 */
package app.gamecenter.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.AppTheme
import com.obdezo.gc1112.free.R

val TopBarIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_back),
        contentDescription = null,
        tint = AppTheme.colors.iconTint
    )
}
