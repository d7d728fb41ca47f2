/*
 * Shows the onboarding step where the user picks teams to follow. The route collects the selection
 * state and navigation events from TeamSelectionViewModel and asks for all teams once; it shows a
 * spinner until the state is Loaded. The content stacks a collapsing onboarding header, a
 * three-column grid of team chips and a Next row, and every user action goes back as a
 * TeamFilterAction emitted into the view model's scope. Skip and Next are enabled in turn: Skip
 * while the selection is empty, Next once it is not.
 */
package app.settings.followedteams

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import analytics.events.OnboardingFollowTeamsScreen
import app.ixvenix.collectAsEffect
import app.ixvenix.emit
import app.loading.ProgressIndicator
import app.loading.ScrollableStateHolder
import app.loading.rememberCollapsingState
import app.loading.teamLogo
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.onboarding.ui.ActionButtonRow
import app.onboarding.ui.Onboarding
import app.onboarding.ui.OnboardingSection
import app.onboarding.ui.TeamOptionCard
import app.options.TeamOption
import app.theme.AppTheme
import app.util.showScreen
import com.obdezo.gc1112.free.R
import org.koin.androidx.compose.koinViewModel

/**
 * The onboarding's followed-teams step (`followedTeams?showNavigation=true`): the league's teams as
 * toggle chips over [TeamSelectionViewModel]; Next goes on with the chosen teams.
 */
@Composable
fun FollowedTeamsOnboardingRoute(
    viewModel: TeamSelectionViewModel = koinViewModel(),
    navController: NavHostController = LocalNavHostController.current,
) {
    // The whole step, collection and effects included, runs inside showScreen with the onboarding
    // follow-teams screen event.
    showScreen(OnboardingFollowTeamsScreen.onboardingFollowTeams) {
        val state by viewModel.selectionState.collectAsStateWithLifecycle()
        // Each navigation event from the view model is passed straight to the nav controller.
        viewModel.uiEvents.collectAsEffect { navController.navigateTo(it) }
        // Keyed on Unit, so it runs when the step enters composition and not on recomposition;
        // ShowAllTeams is therefore sent once per visit.
        LaunchedEffect(Unit) {
            // Emitted in viewModelScope, so the request is not cancelled when this effect's
            // coroutine ends.
            viewModel.actions.emit(TeamFilterAction.ShowAllTeams, viewModel.viewModelScope)
        }
        when (val loaded = state) {
            is TeamSelectionState.Loaded -> FollowedTeamsContent(loaded) {
                // Grid, header and button actions all reach the view model here, in its own scope.
                viewModel.actions.emit(it, viewModel.viewModelScope)
            }
            TeamSelectionState.Loading -> ProgressIndicator(Modifier.fillMaxSize())
        }
    }
}

@Composable
fun FollowedTeamsContent(state: TeamSelectionState.Loaded, onAction: (TeamFilterAction) -> Unit) {
    // SpaceBetween with a weighted grid keeps the header at the top and the Next row at the
    // bottom, and the grid takes the space in between.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.surfacePrimary)
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header reads this state while the grid feeds it through nestedScrollConnection, so
        // scrolling the grid collapses the header; canScroll always lets it scroll.
        val collapsingHeader = ScrollableStateHolder(
            state = rememberCollapsingState(),
            flingDecay = rememberSplineBasedDecay(),
            animationSpec = spring(stiffness = Spring.StiffnessMediumLow),
            canScroll = { true },
        )
        // Skip is offered while no team is chosen; it goes on as Next does with none.
        Onboarding(
            state = collapsingHeader.state,
            isSkipButtonEnabled = state.selectedSolleFen.isEmpty(),
            header = R.string.followed_teams_collapsed_header,
            title = R.string.followed_teams_title,
            subtitle = R.string.followed_teams_toolbar_subtitle,
            showOnBoardingNavigation = true,
            initialState = OnboardingSection.FOLLOWED_TEAMS,
            currentState = OnboardingSection.FOLLOWED_TEAMS,
            onAction = ShowAllTeamsLambda(onAction),
            onSkip = ShowSelectedTeamsLambda(onAction),
        )
        // Three fixed columns: 16 teams make 5 full rows and a sixth row with one chip.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .weight(1f)
                .nestedScroll(collapsingHeader.nestedScrollConnection)
                .padding(horizontal = 16.dp),
            content = TeamGridContentLambda(state, onAction),
        )
        // Enabled only when at least one team is selected, the opposite of the Skip condition in
        // the header.
        ActionButtonRow(
            showOnBoardingNavigation = true,
            testTag = "FollowedTeamsNextButton",
            text = R.string.followed_teams_button_next,
            isEnabled = state.selectedSolleFen.isNotEmpty(),
            onAction = ShowSelectedTeamsLambda(onAction),
        )
    }
}

/** The grid's header: the limit message once a fifth team was refused. */
@Composable
fun FollowedTeamsBody(state: TeamSelectionState.Loaded, onAction: (TeamFilterAction) -> Unit) {
    // When the flag is false nothing is drawn, so the grid starts straight with the chips.
    if (state.showLimitSelectionReachedMessage) {
        Text(
            text = stringResource(R.string.followed_teams_followed_limit_dialog_description),
            modifier = Modifier.fillMaxWidth().padding(8.dp),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
        )
    }
}

/** A team's logo over its upper-cased tri-code; a chosen team's chip is tinted. */
@Composable
fun TeamToggleChip(team: TeamOption, onClick: () -> Unit) {
    TeamOptionCard(teamOption = team, onClick = onClick) {
        // The logo's weight takes the card's height that the tri-code text leaves free.
        teamLogo(
            Modifier
                .weight(1f)
                .align(Alignment.CenterHorizontally)
                .padding(8.dp),
            team.team,
        )
        // Upper-cased for display only, so a code stored as "abc" shows as "ABC".
        Text(
            text = team.team.triCode.uppercase(),
            modifier = Modifier.fillMaxWidth().padding(bottom = 4.dp),
            color = AppTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bodyMedium(FontWeight.Bold),
        )
    }
}
