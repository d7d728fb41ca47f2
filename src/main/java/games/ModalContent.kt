/*
 * Sealed set of modal states: hidden, shown, or a ModalUiState that carries the game or games, the
 * chosen team, the radio choice, a playing flag and an optional audio error code.
 */
package games

import app.gamestate2.Game
import app.gamestate2.TeamGeneric

sealed interface ModalContent{
    object Hidden : ModalContent
    object Shown : ModalContent

    data class ModalUiState(
        val isSingleGameEntry: Boolean,
        val isGameSpecific: Boolean,
        val game: Game? = null,
        val games: List<Game>?,
        val selectedTeam: TeamGeneric? = null,
        val isFrenchRadioSelected: Boolean = false,
        val isPlaying: Boolean,
        val audioPlayerError: Int? = null,
    ) : ModalContent
}
