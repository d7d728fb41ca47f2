/*
 * Turns calendar actions into calendar UI state. onAction pushes each action into the actions
 * flow, and one collector started in init handles the actions in order, suspending on each month
 * load. Navigation actions act only on a Loaded state: they show a reset copy, then call loadMonth
 * for the target month while keeping the selected date. loadMonth builds the Loaded state with a
 * four-year window and button flags. Date selection and refresh go out on the events flow and
 * return the state to Idle.
 */
package app.calendar

import app.ixvenix.emit
import app.util.AppUtils
import app.util.AppUtils.recordException
import androidx.lifecycle.viewModelScope
import calendar.CalendarAction
import calendar.CalendarState
import calendar.DateSelection
import calendar.MonthState
import calendar2.MonthCalendarLoader
import java.time.LocalDate
import java.time.Month
import java.time.Year
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.ViewModel

class CalendarViewModel(private val getCalendarByMonth: MonthCalendarLoader) : ViewModel() {

    /**
     * Reads year and month out of the full date string in Load and also formats today, so
     * todayDate has the same yyyy-MM-dd form as the selectedDate strings.
     */
    private val monthFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    private val _uiState = MutableStateFlow<CalendarState>(CalendarState.Idle)
    val uiState = _uiState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until the current subscribers take the value, and a
     * selection emitted while nobody subscribes is dropped.
     */
    private val _requests = MutableSharedFlow<DateSelection>()
    val events = _requests.asSharedFlow()

    /**
     * Public and mutable, so actions can also be emitted here directly, and all of them reach the
     * single collector started in init.
     */
    val actions = MutableSharedFlow<CalendarAction>()

    fun onAction(action: CalendarAction) = actions.emit(action, viewModelScope)

    init {
        actions.onEach { action ->
            when (action) {
                is CalendarAction.Load -> {
                    // The day part must parse, but only year and month are kept, while the full
                    // string is carried on as the selected date.
                    val yearMonth = YearMonth.parse(action.currentDate, monthFormatter)
                    loadMonth(yearMonth, action.currentDate)
                }

                is CalendarAction.SelectDate -> {
                    requestLoad(action.date)
                }

                is CalendarAction.PreviousMonth -> {
                    (uiState.value as? CalendarState.Loaded)?.let { loaded ->
                        val target = loaded.selectedMonth.minusMonths(1)
                        // The reset copy is shown while the target month loads, and it remains if
                        // loading fails.
                        _uiState.value = CalendarState.Loaded.reset(loaded)
                        loadMonth(target, loaded.selectedDate)
                    }
                }

                is CalendarAction.NextMonth -> {
                    (uiState.value as? CalendarState.Loaded)?.let { loaded ->
                        val target = loaded.selectedMonth.plusMonths(1)
                        _uiState.value = CalendarState.Loaded.reset(loaded)
                        loadMonth(target, loaded.selectedDate)
                    }
                }

                is CalendarAction.PreviousYear -> {
                    (uiState.value as? CalendarState.Loaded)?.let { loaded ->
                        val target = loaded.selectedMonth.minusYears(1)
                        _uiState.value = CalendarState.Loaded.reset(loaded)
                        loadMonth(target, loaded.selectedDate)
                    }
                }

                is CalendarAction.NextYear -> {
                    (uiState.value as? CalendarState.Loaded)?.let { loaded ->
                        val target = loaded.selectedMonth.plusYears(1)
                        _uiState.value = CalendarState.Loaded.reset(loaded)
                        loadMonth(target, loaded.selectedDate)
                    }
                }

                is CalendarAction.SelectMonth -> {
                    (uiState.value as? CalendarState.Loaded)?.let { loaded ->
                        val target = YearMonth.of(loaded.selectedMonth.year, action.month)
                        _uiState.value = CalendarState.Loaded.reset(loaded)
                        loadMonth(target, loaded.selectedDate)
                    }
                }

                is CalendarAction.SelectYear -> {
                    (uiState.value as? CalendarState.Loaded)?.let { loaded ->
                        val target = YearMonth.of(action.year, loaded.selectedMonth.month)
                        _uiState.value = CalendarState.Loaded.reset(loaded)
                        loadMonth(target, loaded.selectedDate)
                    }
                }

                // Emits a selection whose date is null.
                CalendarAction.Refresh -> {
                    requestLoad()
                }

                CalendarAction.Dismiss -> {
                    _uiState.value = CalendarState.Idle
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Idle is set only after emit returns, which waits on any subscribers.
     */
    private suspend fun requestLoad(date: String? = null) {
        _requests.emit(DateSelection.DateSelected(date))
        _uiState.value = CalendarState.Idle
    }

    private suspend fun loadMonth(yearMonth: YearMonth, selectedDate: String) {
        try {
            // Full month name in the default locale.
            val monthData = yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
            val calendar = getCalendarByMonth(yearMonth)
            // With current year Y, the year list runs from Y-2 through Y+1, four entries, and the
            // button flags below keep navigation inside that window.
            val currentYear = Year.now().value
            val today = monthFormatter.format(LocalDate.now())
            val months = Month.values().asList()
            val years = (currentYear - 2..currentYear + 1).toList()

            // This is -1 when selectedDate falls outside the loaded month.
            val selectedIndex = calendar.indexOfFirst { it.date == selectedDate }
            // Next month stays on until December of Y+1, and previous month stays on until January
            // of Y-2. Next year is on only for years up to Y, because from Y+1 a year forward
            // would leave the window. Previous year is on only above Y-2.
            val state = CalendarState.Loaded(
                selectedMonth = yearMonth,
                selectedDate = selectedDate,
                months = months,
                years = years,
                monthDisplay = monthData,
                enableNextMonthButton = yearMonth.isBefore(
                    YearMonth.of(currentYear + 1, 12)
                ),
                enablePreviousMonthButton = yearMonth.isAfter(YearMonth.of(currentYear - 2, 1)),
                enablePreviousYearButton = yearMonth.year > (currentYear - 2),
                enableNextYearButton = (yearMonth.year - currentYear) < 1,
                monthState = MonthState.Loaded(
                    days = calendar,
                    selectedIndex = selectedIndex,
                    todayDate = today
                )
            )
            _uiState.value = state
        } catch (e: Exception) {
            // Any failure, from the loader or from building the state, is only recorded, so
            // uiState keeps whatever it held before, such as the reset copy.
            e.recordException()
        }
    }
}
