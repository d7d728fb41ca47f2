/*
 * Shows two compared values: large left and right figures with a title centered between them, a
 * split color bar below, and optional subtitles under each end. DualValueRow stacks these pieces
 * with 4 dp gaps. ColorBar turns the left share into two weighted boxes clipped to rounded
 * corners.
 */
package app.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.theme.AppTheme.colors
import app.theme.AppTheme.typography

@Composable
fun DualValueRow(
    title: String,
    leftDisplayValue: String,
    rightDisplayValue: String,
    leftDisplayColor: Long,
    rightDisplayColor: Long,
    value: Float,
    modifier: Modifier = Modifier,
    leftSubtitle: String? = null,
    rightSubtitle: String? = null,
) {
    Column(modifier = modifier) {
        // Box stacks its children, so the title sits at the true center of the width whatever the
        // widths of the side values.
        Box(modifier = Modifier.fillMaxWidth()) {
            // Left side
            Text(
                text = leftDisplayValue,
                modifier = Modifier.align(Alignment.CenterStart),
                color = colors.textPrimary,
                style = typography.displayMedium(FontWeight.Bold),
            )

            // Center
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = colors.textSecondary,
                style = typography.bodyMedium(FontWeight.Medium),
            )

            // Right side
            Text(
                text = rightDisplayValue,
                modifier = Modifier.align(Alignment.CenterEnd),
                color = colors.textPrimary,
                style = typography.displayMedium(FontWeight.Bold),
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // The bar is fixed at 8 dp tall and full width. value is passed on unchanged, and ColorBar
        // clamps it.
        ColorBar(
            value = value,
            leftDisplayColor = leftDisplayColor,
            rightDisplayColor = rightDisplayColor,
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth(),
        )
        Spacer(modifier = Modifier.height(4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // With only rightSubtitle set it is pushed to the end by the weighted spacer; with
            // only left, it stays at the start.
            if (leftSubtitle != null) {
                Text(
                    text = leftSubtitle,
                    color = colors.textTertiary,
                    style = typography.bodyMedium(FontWeight.Medium),
                )
            }
            Spacer(modifier = Modifier.weight(1f))
            if (rightSubtitle != null) {
                Text(
                    text = rightSubtitle,
                    color = colors.textTertiary,
                    style = typography.bodyMedium(FontWeight.Medium),
                )
            }
        }
    }
}

/**
 * The bar under a compared pair: split at [value] (the left side's share, 0 to 1), the left part
 * in [leftDisplayColor] and the rest in [rightDisplayColor] (ARGB).
 */
@Composable
fun ColorBar(value: Float, leftDisplayColor: Long, rightDisplayColor: Long, modifier: Modifier = Modifier) {
    // Clamping keeps both weights between 0 and 1. For example, 0.3 gives weights 0.3 and 0.7, a
    // 30/70 split, and 1.4 becomes 1.
    val left = value.coerceIn(0f, 1f)
    Row(modifier = modifier.clip(RoundedCornerShape(4.dp))) {
        // Compose rejects a weight of zero, so a side with no share is left out rather than given
        // weight 0. At 0 or 1 the single remaining box fills the whole row.
        if (left > 0f) Box(Modifier.weight(left).fillMaxHeight().background(Color(leftDisplayColor)))
        if (left < 1f) Box(Modifier.weight(1f - left).fillMaxHeight().background(Color(rightDisplayColor)))
    }
}
