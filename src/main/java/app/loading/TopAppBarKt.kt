/*
 * Composables that build a top app bar from slots. TopAppBar stacks a background-coloured bar and
 * an optional 1dp divider in a column. The bar uses WeightedSlotLayout, so the title fills
 * whatever width is left between an optional navigation slot and a padded actions row. Content
 * colours reach the slots through CompositionLocalProvider for both Material and Material3 content
 * colour locals. SimpleTitleAppBar passes a single-line, ellipsised bold title to TopAppBar;
 * ClickableIcon and CollapsibleLayout are standalone helpers that TopAppBar does not call.
 */
package app.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import androidx.compose.ui.text.font.FontWeight

/**
 * Draws a tinted icon centred in a clickable box filled with backgroundColor; the box size comes
 * from size when given, otherwise from collapsedFraction through
 * IndicatorDefaults.interpolateSize.
 */
@Composable
public fun ClickableIcon(
    size: DpSize? = null,
    collapsedFraction: Float = 1.0f,
    foregroundColor: Color = AppTheme.LocalAppColors.current.utilityPrimary,
    backgroundColor: Color = AppTheme.LocalAppColors.current.surfaceSecondary,
    contentDescription: String? = null,
    iconPainter: Painter,
    onClick: () -> Unit,
) {
    // A non-null size always wins, and collapsedFraction is then ignored; when size is null, the
    // default fraction of 1.0 is used.
    var iconSize = size ?: IndicatorDefaults.interpolateSize(collapsedFraction)
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.size(iconSize.width, iconSize.height).background(backgroundColor).clickable { onClick() }
    ) {
        Icon(
            painter = iconPainter,
            tint = foregroundColor,
            contentDescription = contentDescription,
        )
    }
}

/**
 * Lays the optional slots out in a row at their natural widths, and the centre slot takes only the
 * width that is left.
 */
@Composable
public fun WeightedSlotLayout(
    collapsedLayout: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    fixedLayoutStart: (@Composable () -> Unit)? = null,
    fixedLayoutEnd: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        fixedLayoutStart?.invoke()
        // A Row measures weighted children after the unweighted ones, so the centre gets the
        // remainder; for example, a 400dp row with a 48dp start slot and a 96dp end slot leaves
        // 256dp here.
        Box(
            modifier = Modifier.weight(1.0f),
            contentAlignment = Alignment.TopStart,
        ) {
            collapsedLayout()
        }
        fixedLayoutEnd?.invoke()
    }
}
/**
 * Overlays the slots in one Box instead of a row, so the start and end slots reserve no width and
 * can overlap the collapsed content.
 */
@Composable
public fun CollapsibleLayout(
    collapsedLayout: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    fixedLayoutStart: (@Composable () -> Unit)? = null,
    fixedLayoutEnd: (@Composable () -> Unit)? = null,
) {
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
    ) {
        // Drawn first, so the fixed slots declared after it are drawn on top of it.
        collapsedLayout()
        fixedLayoutStart?.let {
            Box(
                modifier = Modifier.align(Alignment.CenterStart),
            ) {
                it()
            }
        }
        fixedLayoutEnd?.let {
            Box(
                modifier = Modifier.align(Alignment.CenterEnd),
            ) {
                it()
            }
        }
    }

}
/**
 * The caller's modifier is applied to the inner WeightedSlotLayout, not to the outer Column, which
 * always fills the full width.
 */
@Composable
public fun TopAppBar(
    titleContent: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppTheme.LocalAppColors.current.surfacePrimary,
    textColor: Color = AppTheme.LocalAppColors.current.textPrimary,
    navigationColor: Color = AppTheme.LocalAppColors.current.utilityPrimary,
    showDivider: Boolean = true,
    navigationIcon: (@Composable BoxScope.() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = ComposableSingletons.emptyContent,
) {
    Column(
        modifier = Modifier.fillMaxWidth(1.0f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Null when there is no navigation icon, so WeightedSlotLayout then gets no start slot and
        // the title starts at the leading edge.
        val navigationContent: (@Composable () -> Unit)? = navigationIcon?.let {
            @Composable {
                // Both content colour locals are set so icons from either Material library tint
                // with navigationColor; this inner provider overrides the textColor provider that
                // wraps the slot when it is composed.
                CompositionLocalProvider(
                    LocalContentColor provides navigationColor,
                    androidx.compose.material3.LocalContentColor provides navigationColor,
                ) {
                    // Uses the same height as the title and actions boxes, so all three slots
                    // centre on one line.
                    Box(
                        modifier = Modifier.height(IndicatorDefaults.DefaultSize),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        it()
                    }
                }
            }
        }
        // Title and actions read textColor as their content colour unless they set their own
        // colour.
        CompositionLocalProvider(
            LocalContentColor provides textColor,
            androidx.compose.material3.LocalContentColor provides textColor,
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.wrapContentHeight().background(
                    color = backgroundColor,
                    shape = RectangleShape,
                ),
            ) {
                WeightedSlotLayout(
                    modifier = modifier,
                    collapsedLayout = {
                        Box(
                            contentAlignment = Alignment.CenterStart,
                            modifier = Modifier
                                .fillMaxWidth(1.0f)
                                .height(IndicatorDefaults.DefaultSize),
                        ) {
                            titleContent()
                        }
                    },
                    fixedLayoutStart = navigationContent,
                    fixedLayoutEnd = {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier.padding(end = 24.dp).height(IndicatorDefaults.DefaultSize),
                        ) {
                            actions()
                        }
                    },
                )
            }
        }
        // The divider colour always comes from the theme's borderTransparent; backgroundColor and
        // textColor do not affect it.
        if (showDivider) {
            Box(
                modifier = Modifier.height(1.dp).fillMaxWidth(1.0f)
                    .background(
                        color = AppTheme.LocalAppColors.current.borderTransparent,
                        shape = RectangleShape,
                    ),
            )
        }
    }
}

@Composable
public fun SimpleTitleAppBar(
    title: String,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    backgroundColor: Color = AppTheme.LocalAppColors.current.surfacePrimary,
    textColor: Color = AppTheme.LocalAppColors.current.textPrimary,
    navigationColor: Color = AppTheme.LocalAppColors.current.utilityPrimary,
    navigationIcon: (@Composable BoxScope.() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = ComposableSingletons.emptyScope,
) {
    // The title is capped at one line and ends in an ellipsis when it overflows the width the
    // weighted title slot leaves.
    TopAppBar(
        titleContent = {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.LocalAppTypography.current.displayLarge(FontWeight.Bold)
            )
        }, modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = backgroundColor,
        textColor = textColor,
        showDivider = showDivider,
        navigationColor = navigationColor,
    )
}
