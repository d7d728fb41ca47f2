/*
 * Lays out up to three titled team lists in one column and reports each click together with a tag
 * naming the section it came from. The favourite section appears only when a favourite team is
 * given. The following and all-teams sections are always emitted. Each TeamList gets its own click
 * lambda that adds a TeamAction value, so one onTeamClicked callback can tell the sections apart.
 */
package app.loading

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.domain.Team
import app.loading.TeamListType as TeamAction

@Composable
fun renderTeamSections(
    favouriteTitle: String? = null,
    favouriteTeams: Team? = null,
    favouriteIcon: IconType = IconType.CHEVRON,
    followingTitle: String,
    followingTeams: List<Team>?,
    followingIcon: IconType = IconType.CHEVRON,
    allTeamsTitle: String,
    otherTeams: List<Team>,
    allTeamsIcon: IconType = IconType.CHEVRON,
    isPartOfLazyColumn: Boolean = false,
    onTeamClicked: (Team, TeamAction) -> Unit
) {
    // Scrolls on its own unless a lazy column already scrolls it
    val allModifier = (
        if (isPartOfLazyColumn) Modifier
        else Modifier.verticalScroll(rememberScrollState())
        )
        .fillMaxWidth()
    Column(modifier = allModifier) {
        // The single favourite team is wrapped in a one-item list, and a missing title becomes an
        // empty string.
        favouriteTeams?.let {
            TeamList(
                favouriteTitle ?: "",
                arrayListOf(it),
                iconTeamsSelectionsType = favouriteIcon,
                onTeamClicked = { team -> onTeamClicked(team, TeamAction.FAVOURITE) },
            )
        }

        // followingTeams may be null and is passed on unchanged, so TeamList decides how a null
        // list is shown.
        TeamList(
            followingTitle,
            followingTeams,
            iconTeamsSelectionsType = followingIcon,
            onTeamClicked = { team -> onTeamClicked(team, TeamAction.FOLLOWING) },
        )
        TeamList(
            allTeamsTitle,
            otherTeams,
            iconTeamsSelectionsType = allTeamsIcon,
            onTeamClicked = { team -> onTeamClicked(team, TeamAction.ALL_TEAMS) },
        )

        // A fixed 28dp gap follows the last section.
        Spacer(modifier = Modifier.height(28.dp))
    }
}
