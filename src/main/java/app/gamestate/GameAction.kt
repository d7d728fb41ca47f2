/*
 * Sealed set of game-screen actions, so a when over them can be exhaustive; only Load and
 * OpenStreaming carry data.
 */
package app.gamestate

import streaming.StreamingByCountry

sealed interface GameAction {
    object Retry : GameAction

    data class Load(val gameId: Long) : GameAction

    data class OpenStreaming(val gameId: Int, val streamingByCountry: StreamingByCountry) :
        GameAction

    object Back : GameAction

    object Refresh : GameAction

    object Dismiss : GameAction

    object Close : GameAction
}
