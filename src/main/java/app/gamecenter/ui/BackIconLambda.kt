/*
 * Holds a composable that draws the ic_arrow_back drawable as an Icon tinted with the theme's
 * iconTint and without a content description.
 */
package app.gamecenter.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.AppTheme
import com.obdezo.gc1112.free.R

val BackIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_back),
        contentDescription = null,
        tint = AppTheme.colors.iconTint
    )
}
