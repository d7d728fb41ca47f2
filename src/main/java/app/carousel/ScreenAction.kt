package app.carousel

import app.domain.Team2

sealed interface ScreenAction {
    /**
     * A null deeplinkTab means no tab was requested by a deep link.
     */
    data class LoadAction(val team: Team2, val deeplinkTab: String?) : ScreenAction
    data class SelectTabAction(val index: Int) : ScreenAction
}
