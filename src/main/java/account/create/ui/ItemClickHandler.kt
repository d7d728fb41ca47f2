/*
 * Turns a team-chip click into a SelectFavouriteTeam action.
 */
package account.create.ui

import app.createaccount2.CreateAccountAction
import app.createaccount2.CreateAccountState
import app.createaccount2.TeamOption

class ItemClickHandler(
    private val onAction: (CreateAccountAction) -> Unit,
    private val state: CreateAccountState.Loaded,
) : (Int, TeamOption) -> Unit {
    override fun invoke(
        index: Int,
        newValue: TeamOption,
    ) {
        // The team is looked up by position in state.solleFen, so index must be inside that list
        // or the lookup throws.
        onAction(CreateAccountAction.SelectFavouriteTeam(state.solleFen[index]))
    }
}
