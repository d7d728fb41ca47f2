/*
 * A full-screen stats filter driven by ElviVexViewModel. Opening it emits ApplyFilters once. Both
 * back paths apply the filters before closing, and reset starts loadCurrentSeasonJob in the
 * dialog's coroutine scope. In the loaded state the user picks a season, the stage and one team,
 * and every edit writes a copy of that loaded state straight into viewModel.stateFlow. An error
 * state offers a retry that emits ApplyFilters again; any other state shows a spinner.
 */
package app.stats3

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.elvivex.ElviVexViewModel
import app.leaders.FilterEvent
import app.leaders.TeamFilterState
import app.leaders.TeamFilterState.TeamFilterLoaded
import app.loading.ErrorWithRetry
import app.loading.ProgressIndicator
import app.loading.SelectableChip
import app.season.SeasonMetaData
import app.theme.LocalAppColors
import com.obdezo.gc1112.free.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The stats filter: season, stage (regular season or playoffs) and team. Leaving it hands the
 * choice to the stats screens; reset goes back to the current season with no team.
 */
@Composable
fun FilterDialog(
    onDismiss: () -> Unit,
    viewModel: ElviVexViewModel = koinViewModel(),
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // Shared by the system back handler and the back arrow, so both ways out apply the filters
    // before onDismiss runs.
    val dismiss = {
        viewModel.applyFilters()
        onDismiss()
    }
    // Keyed on Unit, so the filter data is requested once each time the dialog enters composition.
    LaunchedEffect(Unit) {
        viewModel.events.emit(FilterEvent.ApplyFilters)
    }
    BackHandler(onBack = dismiss)

    Column(modifier = Modifier.fillMaxSize().background(LocalAppColors.current.surfacePrimary)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = dismiss, content = ToolbarComposables.backArrowIconItem)
            Spacer(Modifier.weight(1f))
            TextButton(
                onClick = { scope.launch { with(viewModel) { this@launch.loadCurrentSeasonJob() } } },
                content = ItemComposables.resetButtonItem,
            )
        }
        when (val current = state) {
            is TeamFilterLoaded -> {
                SeasonSelectorContent(current.seasons, current, viewModel)
                Row(modifier = Modifier.padding(horizontal = 24.dp)) {
                    // Index 0 is the regular season and 1 is playoffs, matching both the order of
                    // the list and the default index.
                    ItemSelector(
                        items = listOf(stringResource(R.string.stats_regular_season), stringResource(R.string.stats_playoffs)),
                        defaultSelectedItemIndex = if (current.isRegularSeasonSelected) 0 else 1,
                    ) { index ->
                        viewModel.stateFlow.value = current.copy(isRegularSeasonSelected = index == 0)
                        viewModel.reloadSeasonData()
                    }
                }
                // The list order is: a header for favourite and followed teams, those teams, a
                // header for all teams, all teams, and a closing spacer.
                LazyColumn {
                    item(content = ItemComposables.favoriteAndFollowingItem)
                    // A tap in either list goes through selectTeam, which clears every other
                    // selection first.
                    items(current.followedTeams) { team ->
                        SelectableChip(team.teamName, team.isSelected, team.isTeamActive) { viewModel.selectTeam(current, team) }
                    }
                    item(content = ItemComposables.allTeamsItem)
                    items(current.allTeams) { team ->
                        SelectableChip(team.teamName, team.isSelected, team.isTeamActive) { viewModel.selectTeam(current, team) }
                    }
                    item(content = ItemComposables.spacerMediumItem)
                }
            }

            is TeamFilterState.TeamFilterError -> ErrorWithRetry(
                modifier = Modifier.fillMaxSize(),
                onTryAgain = { scope.launch { viewModel.events.emit(FilterEvent.ApplyFilters) } },
            )

            else -> ProgressIndicator(modifier = Modifier.fillMaxSize())
        }
    }
}

/** Marks [team] as the only selected team of the filter. */
private fun ElviVexViewModel.selectTeam(current: TeamFilterLoaded, team: SeasonMetaData) {
    // Both lists are cleared of isSelected before the tapped team's index is marked. indexOf runs
    // on the lists as they are shown, so a team found in both lists is marked in both.
    stateFlow.value = current.copy(
        followedTeams = markTeamSelected(current.followedTeams.indexOf(team), current.followedTeams.map { it.copy(isSelected = false) }),
        allTeams = markTeamSelected(current.allTeams.indexOf(team), current.allTeams.map { it.copy(isSelected = false) }),
    )
}
