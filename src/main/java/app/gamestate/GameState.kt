/*
 * Sealed screen state for a game: loading, an error message, or a loaded game with its scoreboard,
 * mode, audio and dialog flags, and button config.
 */
package app.gamestate

import app.scoreboard.ScoreboardUiModel

sealed class GameState {
    data object Loading : GameState()

    data class Error(val error: String) : GameState()

    data class Loaded(
        val gameId: Int,
        val scoreboard: ScoreboardUiModel,
        val connectionError: Boolean,
        val mode: GameMode,
        val isGameOff: Boolean,
        val isCurrentGameAudioPlaying: Boolean,
        val audioTeam: String,
        val openDialog: Boolean,
        val buttonConfig: ScoreBoardButtonConfig,
    ) : GameState()
}
