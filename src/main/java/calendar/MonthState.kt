/*
 * A month grid is empty, failed, or loaded with days, a selected index and today's date.
 */
package calendar

sealed interface MonthState {
    object Empty : MonthState
    data class Loaded(
        val days: List<GameCalendarDay>,
        val selectedIndex: Int,
        val todayDate: String) : MonthState
    object Error : MonthState
}
