package app.teams.event

import app.domain.Team

/**
 * Actions that can be dispatched from the UI
 */
sealed interface TeamAction {
    /**
     * Singleton action with no payload.
     */
    object Refresh : TeamAction

    object Dismiss : TeamAction

    /**
     * Carries the clicked team to the handler.
     */
    data class ClickOnTeam(
        val team: Team
    ) : TeamAction
}
