/*
 * Renders TeamList as a full-size page on the primary surface color, by default with
 * TeamListOption.SETTINGS_FOLLOWED and an empty content slot.
 */
package app.teams2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.domain.LeagueTeam
import app.store.OptionalParameters
import teamlist.TeamList
import app.theme.LocalAppColors

@Composable
fun TeamListScreen(
    teamListOption: TeamListOption = TeamListOption.SETTINGS_FOLLOWED,
    content: @Composable () -> Unit =
        TeamListDefaults.EmptyContent,
    onTeamClicked: (LeagueTeam?, OptionalParameters?) -> Unit,
) {
    // The Column only supplies the background. With a single child, its arrangement just places
    // the list at the top start.
    Column(
        modifier = Modifier
            .background(LocalAppColors.current.surfacePrimary, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Unlike the bottom-sheet variant, this fills the full height and adds no navigation-bar
        // padding. It also forwards the content slot, which the sheet never supplies.
        TeamList(
            modifier = Modifier.fillMaxWidth(1.0f).fillMaxHeight(1.0f).padding(
                start = 16.dp,
                end = 16.dp,
            ),
            teamListOption = teamListOption,
            content = content,
            onTeamClicked = onTeamClicked,
        )
    }
}
