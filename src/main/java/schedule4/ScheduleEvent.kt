/*
 * Schedule screen inputs: first load, reload, picking a day (from the calendar or not), toggling
 * odds, swiping to a card index, or opening a game.
 */
package schedule4

import app.domain.OddsPartner

sealed interface ScheduleEvent {
    data object Init : ScheduleEvent
    data object Reload : ScheduleEvent
    data class LoadByDay(val date: String?, val isCalendarSelection: Boolean) : ScheduleEvent
    data class SwitchOddsToggle(val oddsPartner: OddsPartner?) : ScheduleEvent
    data class LoadByCardSwiping(val index: Int) : ScheduleEvent
    data class OpenGameCenter(val gameId: Long) : ScheduleEvent
}
