/*
 * Draws one row of labels. The first two entries of data go into a fixed-width block on the left.
 * Every later entry goes into a row that scrolls sideways, and the caller's ScrollState holds that
 * row's position. Each entry pairs a label with a base width in dp. Any width grows when the font
 * scale is above 1.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun showRows(data: List<Pair<String, Dp>>, scrollState: ScrollState) {
    val fontScale = LocalDensity.current.fontScale
    // No overscroll effect on the scrolling row
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // data must hold at least two entries, or the indexing here and at data[1] throws.
            val (endLabel, endMod) = data[0]
            // The fixed label block grows faster than the font scale
            val labelWidth = if (fontScale <= 1) 152.dp else 152.dp * ((fontScale - 1) * 1.5f + 1)
            // At scale 1 or less the block stays at 152 dp. Above 1 it grows by one and a half
            // times the excess scale, so at 1.2 it is 152 × 1.3 = 197.6 dp.
            Row(
                modifier = Modifier.width(labelWidth),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                var w = endMod.value
                // The width is only multiplied when the scale is above 1, so a smaller font never
                // narrows a column. For example, 60 dp at scale 1.3 becomes 78 dp.
                if (fontScale <= 1) w else w *= fontScale
                Text(
                    text = endLabel,
                    modifier = Modifier.width(w.dp),
                    color = AppTheme.LocalAppColors.current.textSecondary,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = AppTheme.LocalAppTypography.current.headlineMedium(FontWeight.Medium)
                )
                // This gap sits inside labelWidth. The block's width does not depend on the two
                // label widths.
                Spacer(modifier = Modifier.width(4.dp))
                val startLabel = data[1].first
                w = data[1].second.value
                if (fontScale <= 1) w else w *= fontScale
                Text(
                    text = startLabel,
                    modifier = Modifier.width(w.dp),
                    color = AppTheme.LocalAppColors.current.textSecondary,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = AppTheme.LocalAppTypography.current.headlineMedium(FontWeight.Medium)
                )
            }
            // SpaceBetween on the outer row pushes this scrolling part to the right edge when its
            // content is narrower than the space left.
            Row(
                modifier = Modifier.horizontalScroll(scrollState),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // If data holds exactly two entries, this list is empty and the scrolling row has
                // no children.
                data.drop(2).forEach { (label, mod) ->
                    var w = mod.value
                    if (fontScale <= 1) w else w *= fontScale
                    // These labels are centred in their columns, while the two fixed labels are
                    // aligned to the start.
                    Text(
                        text = label,
                        modifier = Modifier.width(w.dp),
                        color = AppTheme.LocalAppColors.current.textSecondary,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = AppTheme.LocalAppTypography.current.headlineMedium(FontWeight.Medium)
                    )
                }
            }
        }
    }
}
