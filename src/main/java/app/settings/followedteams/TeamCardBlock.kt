/*
 * Holds a team option and a click action as a composable function value, so a caller can pass it
 * on and later render TeamToggleChip with that pair.
 */
package app.settings.followedteams

import androidx.compose.runtime.Composable
import app.options.TeamOption

class TeamCardBlock(
    private val teamOption: TeamOption,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TeamToggleChip(teamOption, onClick)
    }
}
