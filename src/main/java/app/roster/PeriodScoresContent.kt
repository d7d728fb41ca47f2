/*
 * Draws one row of a period score table from a list of text and base-width pairs. The first two
 * entries form a fixed-width header on the left, and every later entry is laid out in a
 * horizontally scrolling row on the right. Scrolling is driven by the ScrollState the caller
 * passes in, so several rows given the same state move together. The list must hold at least two
 * entries, since the header reads indexes 0 and 1 directly.
 */
package app.roster

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PeriodScoresContent(data: List<Pair<String, Dp>>, scrollState: ScrollState) {
    // No overscroll effect on the scrolling period columns.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Widths grow with the font scale once it exceeds 1.
            val fontScale = LocalDensity.current.fontScale
            // The header width starts at 152dp; at font scale 1.2 it becomes 152 × (0.2 × 1.5 + 1)
            // = 197.6dp, and at 1.0 or below it stays 152dp.
            var headerWidth = 152f
            if (fontScale > 1f) {
                headerWidth *= (fontScale - 1) * 1.5f + 1
            }
            Row(
                modifier = Modifier.width(headerWidth.dp)
            ) {
                // The first entry uses the secondary text colour, and its width is scaled the same
                // way as every other cell: a 40dp cell at scale 1.2 becomes 48dp.
                Text(
                    data[0].first,
                    modifier = Modifier.width(if (fontScale > 1f) data[0].second * fontScale else data[0].second),
                    color = LocalAppColors.current.textSecondary,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = LocalAppTypography.current.headlineMedium(FontWeight.Normal)
                )
                Spacer(Modifier.width(4.dp))
                // The second entry is bold and ends with an ellipsis when it does not fit its
                // width, unlike the other cells, which are simply cut off at one line.
                Text(
                    data[1].first,
                    modifier = Modifier.width(if (fontScale > 1f) data[1].second * fontScale else data[1].second),
                    color = LocalAppColors.current.textPrimary,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalAppTypography.current.headlineMedium(FontWeight.Normal)
                )
            }
            // SpaceBetween in the outer row pushes this scrolling part to the far end, after the
            // fixed-width header.
            Row(
                modifier = Modifier.horizontalScroll(scrollState)
            ) {
                // With exactly two entries, drop(2) is empty and the scrolling row has no cells;
                // each remaining cell is centred in its own width.
                data.drop(2).forEach {
                    Text(
                        it.first,
                        modifier = Modifier.width(if (fontScale > 1f) it.second * fontScale else it.second),
                        color = LocalAppColors.current.textPrimary,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = LocalAppTypography.current.headlineMedium(FontWeight.Normal)
                    )
                }
            }
        }
    }
}
