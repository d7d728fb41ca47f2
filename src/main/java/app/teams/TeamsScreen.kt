/*
 * Renders the teams settings screen from a Koin-provided view model's state, with a title bar and
 * followed and all-teams sections. User input flows one way: the back button and team taps become
 * TeamAction values emitted into the view model's actions in its own scope. Navigation comes back
 * only through effectsFlow, which this screen passes to the nav controller. A Refresh action is
 * sent once when the screen enters composition.
 */
package app.teams

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.loading.SimpleTitleAppBar
import app.loading.renderTeamSections
import app.navigation4.LocalNavHostController
import app.navigation4.NavigatorBase
import app.navigation4.navigateTo
import app.teams.event.TeamAction
import app.teams.event.TeamsState
import app.ixvenix.collectAsEffect
import app.ixvenix.emit
import app.theme.AppTheme
import com.obdezo.gc1112.free.R
import org.koin.androidx.compose.koinViewModel
import teams2.TeamsSettingViewModel

@Composable
internal fun TeamsScreen(
    navController: NavHostController = LocalNavHostController.current,
    viewModel: TeamsSettingViewModel = koinViewModel<TeamsSettingViewModel>(),
) {
    // Collection pauses below the lifecycle's active state, and each new state value recomposes
    // the screen.
    val teamsV2State = viewModel.state.collectAsStateWithLifecycle().value

    // Every effect is cast to NavigatorBase before navigating, so the view model may only emit
    // navigation targets here.
    viewModel.effectsFlow.collectAsEffect { effect ->
        navController.navigateTo(effect as NavigatorBase)
    }

    // The constant Unit key runs this once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.actions.emit(TeamAction.Refresh, viewModel.viewModelScope)
    }

    // Precondition: the state must already be Loaded; the cast also smart-casts, letting the next
    // line read allTeams directly.
    val followedTeams = (teamsV2State as TeamsState.Loaded).sortedFollowedTeams
    val allTeams = teamsV2State.allTeams

    Column(modifier = Modifier.background(AppTheme.LocalAppColors.current.surfacePrimary, RectangleShape)) {
        SimpleTitleAppBar(
            stringResource(R.string.more_item_teams),
            navigationIcon = {
                IconButton(onClick = {viewModel.actions.emit(TeamAction.Dismiss, viewModel.viewModelScope)}) {
                    AppIcons.backArrowIcon()
                }

            }
        )
        Column(
            modifier = Modifier.padding(start = 12.dp, end = 12.dp)
        ) {
            renderTeamSections(
                followingTitle = stringResource(R.string.following),
                followingTeams = followedTeams,
                allTeamsTitle = stringResource(R.string.all_teams),
                otherTeams = allTeams,
                onTeamClicked = { team, _ ->
                    viewModel.actions.emit(TeamAction.ClickOnTeam(team), viewModel.viewModelScope)
                }
            )
        }
    }

}
