/*
 * Three load outcomes: Idle, Loaded with modules plus landing data, or Error carrying a message
 * string.
 */
package app.goals.model

import gamecenter.summary.Landing

sealed interface LoadState {
    object Idle : LoadState

    data class Loaded(val modules: List<GameModule>, val landing: Landing) : LoadState

    data class Error(val error: String) : LoadState
}
