/*
 * Box score screen state: not yet loaded, loaded with game data and content modules, or an error
 * text.
 */
package app.boxscore

import app.gamestate2.GameState

sealed class BoxScoreState {
    object Initial : BoxScoreState()
    data class Loaded(
        val gameState: GameState,
        val boxScoreModules: List<ContentModule>
    ) : BoxScoreState()
    data class Error(val error: String) : BoxScoreState()
}
