/*
 * Holds one shared composable lambda that draws a star drawable with 12 dp padding, tinted with
 * the theme's primary text colour. Its AnimatedVisibilityScope receiver means it can only run as
 * content inside an AnimatedVisibility block.
 */
package app.favorites

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import com.obdezo.gc1112.free.R

object FavoriteIconSingletons {
    /**
     * SrcIn keeps only the star's shape and fills it with the tint, so the drawable's own colours
     * never show; a null contentDescription marks it as decorative.
     */
    val favoriteIcon: @Composable AnimatedVisibilityScope.() -> Unit = {
        val iconResId = painterResource(R.drawable.ic_star)
        Image(
            painter = iconResId,
            contentDescription = null,
            modifier = Modifier.padding(12.dp),
            colorFilter = ColorFilter.tint(color = AppTheme.LocalAppColors.current.textPrimary, blendMode = BlendMode.SrcIn)
        )
    }
}
