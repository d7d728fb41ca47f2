/*
 * Lists the actions a team filter accepts: Search and ToggleTeamOption carry text or a TeamOption,
 * while the other four are singleton objects with no payload.
 */
package app.settings.followedteams

import app.options.TeamOption

interface TeamFilterAction {
    data class Search(val filter: String) : TeamFilterAction

    data class ToggleTeamOption(val teamOption: TeamOption) : TeamFilterAction

    object ClearSelection : TeamFilterAction

    object ShowAllTeams : TeamFilterAction

    object OpenFavourites : TeamFilterAction

    object ResetSearch : TeamFilterAction
}
