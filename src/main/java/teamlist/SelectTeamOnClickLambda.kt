/*
 * Invoking this sends a null team with DefaultTabInfo(null, true) to onTeamClicked, the same call
 * as the deselect wrapper but with the flag set.
 */
package teamlist

import app.domain.LeagueTeam
import app.store.DefaultTabInfo
import app.store.OptionalParameters

class SelectTeamOnClickLambda(
    private val onTeamClicked: (LeagueTeam?, OptionalParameters?) -> Unit
) : () -> Unit {
    override fun invoke() {
        select()
    }

    fun select() {
        onTeamClicked(null, OptionalParameters(DefaultTabInfo(null, true)))
    }
}
