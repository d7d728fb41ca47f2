package app.createaccount2

import app.domain.Team2

/**
 * None is a selectable choice of its own, distinct from a null selectedTeam, which means nothing
 * picked yet.
 */
sealed interface TeamOption {
    object None : TeamOption

    data class Selected(val team: Team2) : TeamOption
}
