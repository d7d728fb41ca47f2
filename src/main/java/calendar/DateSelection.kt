/*
 * Wraps a picked date string, which may be null, as a selection result.
 */
package calendar

sealed interface DateSelection {
    data class DateSelected(val date: String?) : DateSelection
}
