/*
 * Loading status of the selected game: idle, loaded with its score, or failed.
 */
package schedule

import app.loading.GameScoreState

sealed interface GameLoadingState {
    object Idle: GameLoadingState
    data class Loaded(val currentGame: GameScoreState): GameLoadingState
    object Error: GameLoadingState
}
