/*
 * Binds one team to the click callback; invoking it reports that team with no optional parameters.
 */
package teamlist

import app.domain.LeagueTeam
import app.store.OptionalParameters

class TeamClickLambda(
    private val onTeamClicked: (LeagueTeam?, OptionalParameters?) -> Unit,
    private val team: LeagueTeam
) : () -> Unit {
    override fun invoke() {
        click()
    }

    fun click() {
        onTeamClicked(team, null)
    }
}
