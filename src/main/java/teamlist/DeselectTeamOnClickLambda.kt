/*
 * Wraps a click callback as a no-argument function that sends a null team with
 * DefaultTabInfo(null, false).
 */
package teamlist

import app.domain.LeagueTeam
import app.store.DefaultTabInfo
import app.store.OptionalParameters

class DeselectTeamOnClickLambda(
    private val onClick: (LeagueTeam?, OptionalParameters?) -> Unit
) : () -> Unit {
    override fun invoke() {
        deselect()
    }

    fun deselect() {
        onClick(null, OptionalParameters(DefaultTabInfo(null, false)))
    }
}
