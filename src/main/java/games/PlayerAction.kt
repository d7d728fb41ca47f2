/*
 * Sealed set of player actions: close, reset, idle, dismiss, play or pause with optional media
 * details, load a game by id, and choose a team or a game.
 */
package games

import app.gamestate2.Game
import app.gamestate2.TeamGeneric

sealed class PlayerAction {
    object Closed : PlayerAction()

    /**
     * Every field defaults to null, so this action can be sent with no media details.
     */
    data class PlayOrPause(
        val url: String? = null,
        val title: String? = null,
        val subTitle: String? = null,
        val gameId: Int? = null,
        val selectedTeam: TeamGeneric? = null,
    ) : PlayerAction()

    data class LoadGameById(
        val gameId: Int
    ) : PlayerAction()

    object Reset : PlayerAction()
    object Idle : PlayerAction()
    object Dismiss : PlayerAction()

    data class ChooseTeam(
        val isFrSelected: Boolean,
        val selectedTeam: TeamGeneric,
        val otherTeam: TeamGeneric,
        val isLoading: Boolean
    ): PlayerAction()

    data class ChooseGame(
        val game: Game
    ): PlayerAction()
}
