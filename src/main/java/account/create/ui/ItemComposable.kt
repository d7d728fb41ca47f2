/*
 * Renders one team option as a selectable chip, forwarding the selection flag, enabled flag and
 * click callback.
 */
package account.create.ui

import androidx.compose.runtime.Composable
import app.createaccount2.TeamOption
import app.loading.SelectableChip
import app.ixvenix.localizedFullName

@Composable
fun ItemComposable(
    noneLabel: String,
    item: TeamOption,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    // A Selected option shows the team's localized full name; every other option shows noneLabel.
    SelectableChip(
        text =
            when (item) {
                is TeamOption.Selected -> item.team.localizedFullName
                else -> noneLabel
            },
        selected = isSelected,
        enabled = isEnabled,
        onClick = onClick,
    )
}
