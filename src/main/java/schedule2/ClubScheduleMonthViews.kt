package schedule2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixvenix.resolve
import app.loading.TintedContentButton
import app.loading.WeekdayRow
import app.theme.AppTheme
import schedule3.ScheduleAction
import schedule3.ScheduleState

/**
 * Written from its caller in [MonthlySchedule]: the shown month's name opens the month picker, and
 * the button beside it switches between the list and the calendar view ([ScheduleAction.Refresh]
 * flips the stored view setting).
 */
@Composable
fun MonthHeader(
    loaded: ScheduleState.Loaded,
    onAction: (ScheduleAction) -> Unit,
    onMonthClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = loaded.selectedMonthDisplayValue,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.titleLarge(FontWeight.Bold),
            modifier = Modifier.clickable { onMonthClick() }
        )
        TintedContentButton(onClick = { onAction(ScheduleAction.Refresh) }) {
            Text(if (loaded.isCalendarView) "List" else "Calendar")
        }
    }
}

/**
 * Written from its caller in [MonthlySchedule]: the month's weeks as rows of [CalendarDay] cells
 * for days with a game (opening its game center) and [EmptyDay] cells for the others.
 */
@Composable
fun CalendarMonthView(
    loaded: ScheduleState.Loaded,
    onAction: (ScheduleAction) -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 12.dp)) {
        WeekdayRow()
        loaded.listOfDays.forEach { week ->
            Row(
                modifier = Modifier.padding(bottom = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                week.forEach { day ->
                    val game = day.game
                    if (game == null) {
                        EmptyDay(day.dateNumber)
                    } else {
                        CalendarDay(
                            teamTriCode = game.opponent.triCode,
                            date = game.dayNumber,
                            score = game.secondaryLabel?.resolve() ?: "",
                            isHomeGame = game.homeGame,
                            homeTeam = loaded.team,
                            onClick = { openGameCenter(game, onAction) }
                        )
                    }
                }
            }
        }
    }
}
