/*
 * Shows the team list for the view model's current state: a spinner while loading, the error text
 * on failure, or the loaded lazy column. When loaded, the column holds optional header content,
 * then followed teams grouped by the list option, then an all-teams header and every other team.
 * The list option chooses which headers, spacers and filters are used.
 */
package teamlist

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.domain.LeagueTeam
import app.loading.ProgressIndicator
import org.koin.androidx.compose.koinViewModel
import app.store.OptionalParameters
import app.store.TeamListEvent
import app.store.TeamListState
import app.store.TeamListViewModel
import app.teams2.TeamListOption
import app.ixvenix.emit

@Composable
fun TeamList(
    modifier: Modifier = Modifier,
    viewModel: TeamListViewModel = koinViewModel(),
    content: @Composable () -> Unit = TeamListSingletons.noOpContent,
    teamListOption: TeamListOption = TeamListOption.LATEST,
    onTeamClicked: (LeagueTeam?, OptionalParameters?) -> Unit
) {
    // Collecting with the lifecycle stops updates while the screen is not at least started.
    val teamListState = viewModel.state.collectAsStateWithLifecycle()
    // This call is in the composable body, so a Load event is emitted whenever TeamList composes,
    // not only once.
    viewModel.events.emit(TeamListEvent.Load(), viewModel.viewModelScope)

    when (val state = teamListState.value) {
        is TeamListState.Loading -> ProgressIndicator(modifier = Modifier.fillMaxSize())

        is TeamListState.Loaded -> LoadedTeamList(
            modifier = modifier,
            loaded = state,
            content = content,
            teamListOption = teamListOption,
            onTeamClicked = onTeamClicked
        )

        is TeamListState.Error -> {
            Text(text = state.errorMessage, modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
fun LoadedTeamList(
    modifier: Modifier = Modifier,
    loaded: TeamListState.Loaded,
    content: @Composable () -> Unit = TeamListSingletons.placeholderContent,
    teamListOption: TeamListOption = TeamListOption.LATEST,
    onTeamClicked: (LeagueTeam?, OptionalParameters?) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content slot is shown only for notification settings. TeamList passes noOpContent by
        // default, so placeholderContent applies only when LoadedTeamList is called directly.
        if (teamListOption == TeamListOption.SETTINGS_NOTIFICATIONS) {
            item     { content() }
        }

        // If the followed list is null, the whole followed section is skipped, including the
        // favourite item.
        loaded.sortedFollowedTeams?.also { followed ->
            val sortedFavouriteTeams  = followed
            val favoriteTeam = loaded.favouriteTeam

            when (teamListOption) {
                TeamListOption.LATEST, TeamListOption.MORE_TEAMS, TeamListOption.MORE_ROSTERS, TeamListOption.SETTINGS_DEFAULT, TeamListOption.SETTINGS_NOTIFICATIONS -> {
                    item(content = FollowingItemSingletons.spacerSmall)

                    // The favourite header is always shown for LATEST and SETTINGS_DEFAULT; for
                    // the other three options it is shown only if something is followed, so
                    // MORE_TEAMS with an empty list has no header.
                    if (teamListOption == TeamListOption.LATEST || teamListOption == TeamListOption.SETTINGS_DEFAULT || sortedFavouriteTeams.isNotEmpty()) {
                        item { FavoriteHeaderItem(teamListOption)(this) }
                    }

                    item { TeamListHeaderItem(teamListOption, loaded, onTeamClicked)(this) }

                    if (sortedFavouriteTeams.isNotEmpty()) {
                        itemsIndexed(sortedFavouriteTeams) { index, _ ->
                            FollowedTeamItems(sortedFavouriteTeams, loaded, teamListOption, onTeamClicked)(this, index)
                        }
                    }
                }

                else          -> {
                    // The favourite team gets its own item, so it is left out of the followed list
                    val theSortedFollowedTeams = if (favoriteTeam != null) {
                        // Example: followed teams A, B, C with favourite B gives A, C, matched by
                        // nhlId.
                        sortedFavouriteTeams.filter { it.nhlId != favoriteTeam.nhlId }
                    } else {
                        sortedFavouriteTeams
                    }

                    if (favoriteTeam != null) {
                        item(content = FavoriteTeamItem(loaded, teamListOption, favoriteTeam, onTeamClicked))
                    }

                    // The Following label is added only if teams remain after filtering, so
                    // following just the favourite shows no label.
                    if (theSortedFollowedTeams.isNotEmpty()) {
                        item(content = FollowingItemSingletons.followingLabel)
                        items(theSortedFollowedTeams.size) { index ->
                            FollowedTeamItems(theSortedFollowedTeams, loaded, teamListOption, onTeamClicked)(this, index)
                        }
                    }
                }
            }
        }

        // The all-teams list is treated as fully shown only for LATEST, MORE_TEAMS and
        // MORE_ROSTERS; this flag is passed to the header and also controls the trailing spacer.
        val showAll = (teamListOption == TeamListOption.LATEST || teamListOption == TeamListOption.MORE_TEAMS || teamListOption == TeamListOption.MORE_ROSTERS)

        item {
            AllTeamsHeader(showAll, teamListOption, loaded)(this)
        }

        val otherTeams  = loaded.sortedOtherTeams

        // Every other team is always listed, whichever option is chosen.
        itemsIndexed(otherTeams) { index: Int, _ ->
            TeamListItemContent(otherTeams, loaded, teamListOption, onTeamClicked)(this, index)
        }

        if (!showAll) {
            item(content = FollowingItemSingletons.spacerLarge)
        }
    }
}
