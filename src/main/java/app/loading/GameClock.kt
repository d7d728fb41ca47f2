package app.loading

import app.ixvenix.StringResource

/**
 * What a score card shows in place of the clock: the start time of an upcoming game, the state of
 * one that will not start as planned, the running clock of a live game, or the final outcome.
 */
sealed interface GameClock {
    data class Scheduled(val time: StringResource) : GameClock

    data object Cancelled : GameClock

    data object Postponed : GameClock

    data class Suspended(val time: StringResource, val period: StringResource) : GameClock

    data class GameStateInfo(
        val pp: StringResource?,
        val time: StringResource,
        val period: StringResource,
        val clockState: ClockState,
        val isRunning: Boolean,
    ) : GameClock {
        enum class ClockState { Regular, Intermission, Critical }
    }

    data class GameOver(val outcome: StringResource) : GameClock
}
