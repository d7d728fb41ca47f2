/*
 * Maps a team option to chip text: Selected gives the localized team name, and anything else gives
 * noneLabel.
 */
package account.create.ui

import app.createaccount2.TeamOption
import app.ixvenix.localizedFullName

class ItemLabelMapper(
    private val noneLabel: String,
) : (TeamOption) -> String {
    override fun invoke(item: TeamOption) =
        when (item) {
            is TeamOption.Selected -> item.team.localizedFullName
            else -> noneLabel
        }
}
