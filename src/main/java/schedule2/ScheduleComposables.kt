/*
 * Defines reusable Compose content lambdas for a club schedule UI, each stored as a top-level
 * value so callers pass it as a slot rather than calling it. The receiver type decides where each
 * one can go: LazyItemScope ones only inside lazy list items, and RowScope ones only inside a
 * Row-based slot such as a button's content. None takes parameters. Text comes from string
 * resources, and styling comes from AppTheme.
 */
package schedule2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.WeekdayRow
import app.theme.AppTheme
import app.loading.ProgressIndicator as ScheduleProgress
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.obdezo.gc1112.free.R

/**
 * Wraps the weekday row in a column with 10dp horizontal padding on each side.
 */
val ScheduleItemComposable: @Composable LazyItemScope.() -> Unit = {
    Column(modifier = Modifier.padding(horizontal = 10.dp), content = { WeekdayRow() })
}

/**
 * fillParentMaxWidth(0.7f) fixes the width first, so the later fillMaxWidth only fills that width.
 * For example, a 400dp list gives a 280dp box and 232dp for the centered text after the 24dp
 * padding.
 */
val NoGamesComposable: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillParentMaxWidth(0.7f)
            .fillMaxWidth()
            .padding(24.dp),
        contentAlignment = Alignment.Center,
        content = {
            Text(
                text = stringResource(id = R.string.club_schedule_no_games_scheduled),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.bodyLarge(FontWeight.Bold)
            )
        }
    )
}

/**
 * Shows the schedule legend as a list item.
 */
val PlaceholderComposable: @Composable LazyItemScope.() -> Unit = {
    ScheduleLegend()
}

/**
 * ScheduleProgress is the import alias for app.loading.ProgressIndicator.
 */
val ProgressComposable: @Composable LazyItemScope.() -> Unit = {
    ScheduleProgress()
}

/**
 * Icon and label both read LocalContentColor, so they take whatever color the enclosing button
 * provides. A 10dp spacer separates them.
 */
val CalendarButtonComposable: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_calendar_month_light),
        contentDescription = stringResource(id = R.string.content_description_calendar),
        modifier = Modifier.size(16.dp),
        tint = LocalContentColor.current
    )
    Spacer(modifier = Modifier.width(10.dp))
    Text(
        text = stringResource(id = R.string.club_schedule_today),
        color = LocalContentColor.current,
        style = AppTheme.typography.labelLarge(FontWeight.Bold)
    )
}

/**
 * The chevron has a null content description, so accessibility services skip it and the label
 * carries the meaning. The Text sets no color and so uses the content color.
 */
val PreviousButtonComposable: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.chevron_left),
        modifier = Modifier.size(24.dp),
        tint = LocalContentColor.current,
        contentDescription = null
    )
    Text(
        text = stringResource(id = R.string.club_schedule_previous_btn_label),
        style = AppTheme.typography.labelLarge(FontWeight.Bold)
    )
}

/**
 * Mirrors the previous button, with the label first and then the right chevron.
 */
val NextButtonComposable: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.club_schedule_next_btn_label),
        style = AppTheme.typography.labelLarge(FontWeight.Bold)
    )
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_right),
        modifier = Modifier.size(24.dp),
        tint = LocalContentColor.current,
        contentDescription = null
    )
}

/**
 * Has no receiver, so it fits any slot. It uses a fixed utilityPrimary tint instead of the content
 * color.
 */
val ContextualMenuComposable: @Composable () -> Unit = {
    Icon(
        painter = painterResource(
            id = R.drawable.ic_more
        ),
        contentDescription = null,
        tint = AppTheme.colors.utilityPrimary
    )
}

/**
 * Uses a fixed textPrimary color, so unlike the other button contents it ignores the button's
 * content color.
 */
val TicketsButtonComposable: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.club_schedule_tickets_btn_label),
        color = AppTheme.colors.textPrimary,
        style = AppTheme.typography.labelSmall(FontWeight.Bold)
    )
}
