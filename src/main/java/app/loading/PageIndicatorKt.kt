/*
 * Draws a row of equal-width tabs, each with three stacked labels, and a thin bar that slides
 * under the selected tab. IndicatorRow measures its available width and gives each item an equal
 * share. It places the bar at the selected index plus a fractional scroll offset. Each tab cell
 * runs the indicator lambda, which defaults to IndicatorItem, and reports taps by position through
 * onItemClick. IndicatorDivider draws the bar in the theme's utility colour.
 */
package app.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixvenix.StringResource
import app.ixvenix.resolve
import app.theme.AppTheme
import androidx.compose.material3.Text
import com.obdezo.gc1112.free.R
import schedule2.mapRange
import style.defaultIndicatorStyle

/**
 * Shows the top, center and bottom labels of one item in a column and exposes the whole column to
 * accessibility as a single node.
 */
@Composable
fun IndicatorItem(
    item: IndicatorItem,
    modifier: Modifier = Modifier,
    indicatorStyle: IndicatorStyle = defaultIndicatorStyle(),
) {
    Column(
        modifier =
            modifier.clearAndSetSemantics {
                // clearAndSetSemantics removes the semantics of the inner Texts, so when
                // contentDescription is null the item gives accessibility services no text at all.
                if (item.contentDescription != null) {
                    contentDescription = item.contentDescription
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // takeOrElse keeps the style's own colour when it is specified and falls back to the
        // theme's secondary text colour only when it is Unspecified.
        val topLabelColor =
            indicatorStyle.topLabelTextStyle.color.takeOrElse { AppTheme.LocalAppColors.current.textSecondary }
        Text(
            text = item.topLabel.resolve(),
            modifier = Modifier.fillMaxWidth(1f),
            color = topLabelColor,
            textAlign = TextAlign.Center,
            style = indicatorStyle.topLabelTextStyle,
        )
        // Groups the center and bottom labels so they share the 2dp bottom padding below the top
        // label.
        Column(
            modifier =
                Modifier
                    .padding(bottom = 2.dp)
                    .background(color = Color.Transparent, shape = RectangleShape),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            val centerLabelColor =
                indicatorStyle.centerLabelTextStyle.color.takeOrElse { AppTheme.LocalAppColors.current.textPrimary }
            Text(
                text = item.centerLabel.resolve(),
                modifier = Modifier.padding(bottom = 1.dp),
                style = indicatorStyle.centerLabelTextStyle,
                color = centerLabelColor,
                textAlign = TextAlign.Center,
            )
            val bottomStyle = indicatorStyle.bottomLabelTextStyle
            val bottomLabelColor = bottomStyle.color.takeOrElse { AppTheme.LocalAppColors.current.textSecondary }
            // Only sp sizes are adjusted below; em or unspecified sizes fail isSp and are used as
            // given.
            val fontSize = bottomStyle.fontSize
            // Decrease the font size of the bottom label when the font scale is greater than 1
            val displayBottomStyle =
                if (fontSize.isSp) {
                    // At a font scale of 1 or less the divider is 1, so the size is unchanged;
                    // above 1 the divider comes from mapRange over a source range of 1 to 2 and a
                    // target range of 1 to 1.
                    val scaleDivider = if (LocalDensity.current.fontScale <= 1f) 1f else mapRange(
                        LocalDensity.current.fontScale,
                        1f,
                        2f,
                        1f,
                        1f,
                    )
                    // Dividing the sp value works against the system's own font scaling, for
                    // example 12sp with a divider of 1 stays 12sp.
                    val scaledFontSize = fontSize.value / scaleDivider
                    bottomStyle.copy(fontSize = scaledFontSize.sp)
                } else {
                    bottomStyle
                }
            Text(
                text = item.bottomLabel.resolve(),
                modifier = Modifier.padding(bottom = 1.dp),
                style = displayBottomStyle,
                color = bottomLabelColor,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Lays out the items side by side with a selection bar; offsetFraction lets the bar follow a
 * partial scroll between selectedIndex and the next index.
 */
@Composable
fun IndicatorRow(
    selectedIndex: Int,
    offsetFraction: Float = 0f,
    indicatorItems: List<IndicatorItem>,
    onItemClick: (Int) -> Unit,
    indicator: @Composable (IndicatorItem) -> Unit = { IndicatorItem(it) },
) {
    // BoxWithConstraints supplies maxWidth after the 8dp horizontal padding, and the bar Box and
    // the Row are stacked in the same box.
    BoxWithConstraints(
        modifier = Modifier.padding(horizontal = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Example: maxWidth 300dp and 3 items give itemWidth 100dp; selectedIndex 1 with
        // offsetFraction 0.5 then puts the bar's start at 150dp, halfway between the second and
        // third items.
        val itemWidth = maxWidth / indicatorItems.size.toFloat()
        // Horizontal position of the divider under the selected item, following the scroll offset
        val indicatorOffsetPosition = (maxWidth / indicatorItems.size) * (selectedIndex + offsetFraction)

        // The bar is declared before the Row, so the Row draws over it; y 12dp moves it down from
        // the centre, and the start padding plus width(itemWidth) make it exactly one item wide at
        // the computed position.
        Box(
            modifier =
                Modifier
                    .offset(x = 0.dp, y = 12.dp)
                    .padding(start = indicatorOffsetPosition)
                    .width(itemWidth),
            contentAlignment = Alignment.CenterStart,
        ) {
            IndicatorDivider()
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each item keeps its own interaction source keyed by index; indication is null, so
            // taps show no ripple, and the callback receives the index rather than the item.
            indicatorItems.forEachIndexed { index, item ->
                val interactionSource = remember(index) { MutableInteractionSource() } // index is the key

                // A fixed itemWidth for every cell keeps the tabs lined up with the bar positions
                // worked out above.
                Box(
                    modifier =
                        Modifier
                            .width(itemWidth)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClickLabel = StringResource(R.string.cd_view_the_game_on_this_day).resolve(),
                                onClick = { onItemClick(index) },
                            ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    indicator(item)
                }
            }
        }
    }
}

/**
 * Fills the width its parent gives it, which is itemWidth inside IndicatorRow, as a 2dp-high
 * rectangle.
 */
@Composable
fun IndicatorDivider() {
    val colors = AppTheme.LocalAppColors.current
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(color = colors.utilityPrimary, shape = RectangleShape),
    )
}
