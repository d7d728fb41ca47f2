/*
 * Builds two small pieces of content for animated-visibility blocks: a themed icon and a fan of
 * three tiny dashes. Each function returns a composable lambda whose receiver is
 * AnimatedVisibilityScope, so the caller can pass the result wherever such scoped content is
 * expected, though neither lambda reads the scope. Both draw in
 * LocalAppColors.current.textPrimary, so they follow the active theme.
 */
package app.loading

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import com.obdezo.gc1112.free.R

/**
 * The icon is fixed at 20dp square and tinted with the theme's primary text color, which replaces
 * the drawable's own colors.
 */
fun zamboniIconContent(): @Composable() AnimatedVisibilityScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ice_resurfacer),
        contentDescription = stringResource(R.string.zamboni_content_description),
        modifier = Modifier.size(20.dp),
        tint = LocalAppColors.current.textPrimary
    )
}

/**
 * The row is 5dp tall and shifted 5 pixels left by graphicsLayer, which moves only the drawing and
 * not the layout slot; the dashes are centered both ways.
 */
fun loadingDotsContent(): @Composable() AnimatedVisibilityScope.() -> Unit = {
    Row(
        modifier = Modifier
            .height(5.dp)
            .graphicsLayer(translationX = -5f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The left dash tilts -30 degrees. Each dash takes 1dp of side padding, then is sized 2 by
        // 4 dp and clipped to CircleShape, so its rectangle background shows as a small capsule.
        Box(
            modifier = Modifier.rotate(-30f)
                .padding(horizontal = 1.dp)
                .size(2.dp, 4.dp)
                .clip(CircleShape)
                .background(color = LocalAppColors.current.textPrimary, shape = RectangleShape)
        )
        // The middle dash stays upright, so the three dashes fan out at -30, 0 and +30 degrees.
        Box(
            modifier = Modifier
                .padding(horizontal = 1.dp)
                .size(2.dp, 4.dp)
                .clip(CircleShape)
                .background(color = LocalAppColors.current.textPrimary, shape = RectangleShape)
        )
        // The right dash mirrors the left one at +30 degrees.
        Box(
            modifier = Modifier.rotate(30f)
                .padding(horizontal = 1.dp)
                .size(2.dp, 4.dp)
                .clip(CircleShape)
                .background(color = LocalAppColors.current.textPrimary, shape = RectangleShape)
        )
    }
}
