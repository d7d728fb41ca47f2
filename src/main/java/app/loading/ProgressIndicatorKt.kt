package app.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@Composable
fun ProgressIndicator(
    modifier: Modifier = Modifier,
    progressColor: Color = MaterialTheme.colors.onBackground,
    background: Color = AppTheme.LocalAppColors.current.surfaceSecondary,
    strokeWidth: Dp = 4.dp,
) {
    // The background is applied before the caller's modifier, so caller padding or size wraps
    // around an already filled area.
    Box(
        modifier = Modifier
            .background(background)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        // The indicator is centered in the box regardless of the box's size.
        CircularProgressIndicator(
            strokeWidth = strokeWidth,
            color = progressColor,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
