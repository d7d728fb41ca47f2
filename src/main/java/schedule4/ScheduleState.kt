/*
 * Schedule screen state: Loading, Error, or Loaded with per-day pages, week and date-range data,
 * odds settings, and playback and connection flags.
 */
package schedule4

import app.domain.OddsPartner
import app.domain.SystemWideInfo
import java.time.LocalDate
import app.gamestate2.DayOfTheWeek

sealed interface ScheduleState {
    data object Loading : ScheduleState

    data object Error : ScheduleState

    /**
     * The pages field names app.schedule2.ScheduleState in full because the simple name here means
     * this sealed interface; isRefreshing defaults to false so it can be omitted.
     */
    data class Loaded(
            val date: String?,
            val pages: List<app.schedule2.ScheduleState>,
            val gameWeek: List<DayOfTheWeek>?,
            val showOddsForThisScreen: Boolean,
            val shouldShowTodayButton: Boolean,
            val oddsPartner: OddsPartner?,
            val calendarSelection: Boolean,
            val today: String?,
            val dateIndex: Int,
            val dateRange: List<LocalDate>?,
            val systemWideInfo: SystemWideInfo,
            val isExoPlayerPlaying: Boolean,
            val connectionError: Boolean,
            val isRefreshing: Boolean = false
    ) : ScheduleState
}
