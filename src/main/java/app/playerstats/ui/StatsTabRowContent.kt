/*
 * Draws one tab per label, marks the selected tab with an opaque background, and writes taps into
 * the caller-owned tabIndex state. While composing, it also keeps the caller's
 * isViewingSkaterStats flag in line with the selected index. It sends the view model a loading or
 * empty action only when that mode flips.
 */
package app.playerstats.ui

import androidx.compose.foundation.background
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import ui.state.StatsAction
import app.stats.state.ScreenViewModel
import app.theme.AppTheme

/**
 * tabContentDescriptions needs at least as many entries as tabs, or the index lookup throws.
 */
@Composable fun StatsTabRowContent(
    tabs: List<String>,
    tabIndex: MutableState<Int>,
    isViewingSkaterStats: MutableState<Boolean>,
    viewModel: ScreenViewModel,
    tabContentDescriptions: List<String>,
) { tabs.forEachIndexed { index, text ->
    val lineColor = AppTheme.LocalAppColors.current.borderOpaque
    // The background is painted first, then a 1-pixel vertical line down the tab's right edge on
    // top of it, dividing neighbouring tabs.
    val tabPadding = Modifier
        .background(if (tabIndex.value == index) AppTheme.LocalAppColors.current.borderOpaque else AppTheme.LocalAppColors.current.borderTransparent, RectangleShape)
        .drawBehind { drawLine(lineColor, Offset(size.width, 0f), Offset(size.width, size.height), 1f, StrokeCap.Butt) }
    Tab(
        selected = tabIndex.value == index,
        onClick = { tabIndex.value = index },
        modifier = tabPadding,
        text = {
            Text(
                text = text,
                modifier = Modifier.semantics(false) { contentDescription = tabContentDescriptions[index] },
                color = AppTheme.LocalAppColors.current.surfaceInverted,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    )

    // The first two tabs show skater stats, the next two don't; notify the view model only when that mode changes
    when (tabIndex.value) {
        // This check runs once per tab, inside the loop. After the first pass the flag already
        // matches, so each mode change sends one action. An index above 3 changes nothing.
        0, 1 -> { if(!isViewingSkaterStats.value) { viewModel.onAction(StatsAction.LoadingState) }; isViewingSkaterStats.value = true }
        2, 3 -> { if(isViewingSkaterStats.value) { viewModel.onAction(StatsAction.EmptyState) }; isViewingSkaterStats.value = false }
    }
} }
