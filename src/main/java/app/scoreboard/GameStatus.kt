/*
 * Describes a game as live, pre-game or post-game, and each variant carries only its own fields,
 * such as clock and period while live or date and outcome afterwards.
 */
package app.scoreboard

import app.loading.GameClock
import app.ixvenix.StringResource

sealed interface GameStatus {
    data class LiveGame(
        val clock: StringResource,
        val period: StringResource,
        val clockState: GameClock.GameStateInfo.ClockState,
        val running: Boolean
    ) : GameStatus

    data class PreGame(
        val date: String,
        val time: StringResource
    ) : GameStatus

    data class PostGame(
        val date: String,
        val outcome: StringResource
    ) : GameStatus
}
