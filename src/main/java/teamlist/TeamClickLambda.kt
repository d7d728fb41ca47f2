package teamlist

import app.domain.Team2
import app.store.OptionalParameters

/**
 * Click handler that reports its captured team, with no optional parameters.
 */
class TeamClickLambda(
    private val onTeamClicked: (Team2?, OptionalParameters?) -> Unit,
    private val team: Team2
) : () -> Unit {
    override fun invoke() {
        click()
    }

    fun click() {
        onTeamClicked(team, null)
    }
}
