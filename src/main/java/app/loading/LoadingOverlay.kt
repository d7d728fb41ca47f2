/*
 * Shows the caller's content with a semi-transparent layer stacked on top that fades in and out
 * with isVisible. The layer shows a progress indicator and a drawable image at its center. Taps on
 * the layer reach onClick only while isClickable is true.
 */
package app.loading

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import androidx.compose.ui.draw.alpha as withAlpha
import com.obdezo.gc1112.free.R

/**
 * The modifier goes to the overlay box, not to the outer box or the content. onClick is always
 * required, but it runs only when isClickable is true.
 */
@Composable
fun LoadingOverlay(
    modifier: Modifier = Modifier,
    isVisible: Boolean = false,
    isClickable: Boolean = false,
    progressColor: Color = AppTheme.LocalAppColors.current.textSecondary,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // Box draws its children in order, so the overlay, placed after the content, lies on top of
    // it.
    Box {
        Box {
            content()
        }

        // AnimatedVisibility keeps the overlay composed until the fade-out ends, using a default
        // tween for both fades.
        AnimatedVisibility(
            visible = isVisible,
            enter = fadeIn(animationSpec = tween()),
            exit = fadeOut(animationSpec = tween())
        ) {
            val colors = AppTheme.LocalAppColors.current
            // The lambda is rebuilt only when isClickable or onClick changes. It reads isClickable
            // again when invoked.
            val onClickable = remember(isClickable, onClick) { {
                if (isClickable) {
                    onClick()
                }
            } }

            // Overlay covers the outer box and is centered in it
            Box(modifier = modifier
                .withAlpha(.85f)
                .background(colors.surfaceInverted)
                .fillMaxSize()
                .align(Alignment.Center)
                .clickable(enabled = isClickable, onClick = onClickable),
                contentAlignment = Alignment.Center) {

                // With padding applied after size, the 92dp slot keeps 52dp free at its bottom,
                // leaving a 92 by 40dp area at its top. This places the indicator above the
                // centered image.
                CircularProgressIndicator(
                    color = progressColor,
                    modifier = Modifier
                        .size(92.dp)
                        .padding(bottom = 52.dp)
                )
                // The image is drawn after the indicator, so it sits on top where the two overlap.
                Image(
                    painterResource(R.drawable.nhl_logo),
                    contentDescription = "",
                    modifier = Modifier.size(60.dp)
                )

            }
        }
    }
}
