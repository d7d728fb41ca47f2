/*
 * Sealed set of schedule states, so a `when` over it must cover Loading, DateTime, Live and Final.
 */
package app.albevik

import app.domain.TVBroadcast

sealed interface ScheduleState {

    data object Loading : ScheduleState

    /**
     * Only this state carries hour and round.
     */
    data class DateTime(
        val dayNumber: Int,
        val dayAndMonth: String,
        val year: String,
        val hour: String,
        val round: Int,
        val broadcasters: List<TVBroadcast>
    ) : ScheduleState

    /**
     * Keeps the date fields and broadcasters but has no hour or round.
     */
    data class Live(
        val dayNumber: Int,
        val dayAndMonth: String,
        val year: String,
        val broadcasters: List<TVBroadcast>
    ) : ScheduleState

    data object Final : ScheduleState
}
