/*
 * Adapts the team-click callback into a no-argument function that always reports no team, with NHL
 * as the default tab.
 */
package teamlist

import app.domain.LeagueTeam
import app.store.DefaultTabInfo
import app.store.OptionalParameters

class TeamClickHandler(
    private val onTeamClicked: (LeagueTeam?, OptionalParameters) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        onTeamClicked(null, OptionalParameters(DefaultTabInfo(selectedTeam = null, isNhlSelected = true)))
    }
}
