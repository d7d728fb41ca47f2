package app.schedule2

import app.loading.GameScoreState

sealed interface ScheduleState {

    val date: String

    /**
     * Represents a state where there are no scores to display.
     */
    data class Empty(override val date: String) : ScheduleState

    /**
     * Holds the scores for one date; Empty and Error carry only the date.
     */
    data class Page(override val date: String, val games: List<GameScoreState>) : ScheduleState

    data class Error(override val date: String) : ScheduleState
}
