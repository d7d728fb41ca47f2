/*
 * Shows a two-column grid of team cards under a collapsing onboarding header, where the user picks
 * a favourite team and every tap is sent to a view model as a team action. FavouriteTeamRoute logs
 * the screen under an onboarding or a settings analytics event. It collects the view model's UI
 * state and navigation effects, then emits Load once, with saved set to the onboarding flag. While
 * the state is Loading it shows a progress indicator, once Loaded it draws FavouriteTeamContent,
 * and any other state draws nothing. The saved flag that comes back in the state decides whether
 * the step navigation and the continue button appear.
 */
package app.favorites

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.teams.settings.state.TeamsAction as FavouriteTeamAction
import app.teams.settings.state.TeamsUiState as FavouriteTeamState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.lifecycle.viewModelScope
import app.ixvenix.emit
import app.navigation4.NavigatorBase
import app.loading.ProgressIndicator
import app.loading.teamLogo as TeamLogo
import app.loading.ScrollableStateHolder
import app.loading.rememberCollapsingState
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.onboarding.ui.ActionButtonRow
import app.onboarding.ui.Onboarding
import analytics.events.OnboardingFavoriteTeamScreen
import app.onboarding.ui.OnboardingSection
import analytics.events.SettingsFavoriteTeamScreen
import app.onboarding.ui.TeamOptionCard as TeamCardItem
import app.teams.settings2.TeamsSettingsViewModel
import app.ixvenix.collectAsEffect
import app.ixvenix.localizedFullName
import app.theme.AppTheme
import app.util.showScreen as Screen
import com.obdezo.gc1112.free.R
import org.koin.androidx.compose.koinViewModel

/**
 * Holds no state of its own: it draws only what is in state, and a tap changes the screen only
 * when a new Loaded state arrives from the caller.
 */
@Composable
fun FavouriteTeamContent(
    state: FavouriteTeamState.Loaded,
    onAction: (FavouriteTeamAction) -> Unit,
) {
    val hasSelection = state.anySelected
    // Despite its name, this is the saved flag the route passed in through Load, so it decides
    // whether the onboarding controls show, not whether continuing is allowed.
    val canContinue = state.saved

    Column(
        modifier = Modifier
            .background(AppTheme.colors.surfacePrimary)
            .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Built again on each composition, but its collapsing state and decay come from remember
        // calls, so scroll progress survives recomposition. Because canScroll always returns true,
        // the header may always collapse.
        val collapsingHeader = ScrollableStateHolder(
            state = rememberCollapsingState(),
            flingDecay = rememberSplineBasedDecay(),
            animationSpec = spring(stiffness = Spring.StiffnessMediumLow),
            canScroll = { true },
        )
        // Skip is offered while no team is chosen; the step indicator and skip show only in the
        // onboarding flow (canContinue).
        Onboarding(
            state = collapsingHeader.state,
            isSkipButtonEnabled = !hasSelection,
            header = R.string.favourite_team_collapsed_header,
            title = R.string.favourite_team_title,
            subtitle = R.string.favourite_team_toolbar_subtitle,
            showOnBoardingNavigation = canContinue,
            initialState = OnboardingSection.FOLLOWED_TEAMS,
            currentState = OnboardingSection.FAVOURITE_TEAMS,
            onAction = { onAction(FavouriteTeamAction.Back) },
            onSkip = { onAction(FavouriteTeamAction.Permissions) },
        )

        // With SpaceBetween on the outer Column, weight(1f) gives this column all the height left
        // between the header and the button row. The nestedScroll connection lets the grid's
        // scrolling collapse the header first.
        Column(
            modifier = Modifier
                .weight(1f)
                .nestedScroll(collapsingHeader.nestedScrollConnection)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
        ) {
            Column(
                modifier = Modifier.padding(start = 12.dp, end = 12.dp),
            ) {
                Spacer(Modifier.height(40.dp))

                // With two fixed columns, five teams give three rows and the last row holds one
                // card. weight(1f) makes the grid fill the height that remains, so the grid
                // scrolls inside it instead of pushing the button row off screen.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.weight(1f),
                ) {
                    // Each option makes one cell, which emits the card Box and then the check icon
                    // Box.
                    items(state.teams) { option ->
                        Box {
                            // Every card carries the same test tag. A tap emits Select with the
                            // whole option rather than only its team.
                            TeamCardItem(
                                Modifier.testTag("FollowedTeams"),
                                option,
                                { onAction(FavouriteTeamAction.Select(option)) },
                            ) {
                                // weight(1f) gives the logo the card height left after the name
                                // and the 10dp spacer, and aspectRatio(1f) keeps it square within
                                // that height.
                                TeamLogo(
                                    Modifier
                                        .align(Alignment.CenterHorizontally)
                                        .weight(1f)
                                        .aspectRatio(1f)
                                        .padding(8.dp),
                                    option.team,
                                )
                                val teamName = option.team.localizedFullName
                                Text(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = teamName,
                                    style = AppTheme.typography.bodyLarge(FontWeight.Bold),
                                    color = AppTheme.colors.textSecondary,
                                    textAlign = TextAlign.Center,
                                )
                                Spacer(Modifier.height(10.dp))
                            }
                        }
                        Box {
                            // The receiver is named explicitly to pick the ColumnScope overload
                            // from the enclosing Column, because the grid item lambda is not
                            // itself a ColumnScope. The icon fades in and out with a default tween
                            // as option.selected changes.
                            this@Column.AnimatedVisibility(
                                visible = option.selected,
                                enter = fadeIn(tween()),
                                exit = fadeOut(tween()),
                            ) {
                                // Decorative only, so it has no content description.
                                Icon(Icons.Filled.CheckCircle, contentDescription = null)
                            }
                        }
                    }
                }
            }
        }

        // The continue button shows only in the onboarding flow and is enabled once a team is chosen.
        ActionButtonRow(
            showOnBoardingNavigation = canContinue,
            testTag = "SelectFavoriteButton",
            text = R.string.favourite_team_button_continue,
            isEnabled = hasSelection,
            onAction = { onAction(FavouriteTeamAction.Permissions) },
        )
    }
}

/**
 * By default the view model comes from Koin, the controller from the composition local, and the
 * flag is false, so the screen opens in settings mode unless a caller passes true.
 */
@Composable
fun FavouriteTeamRoute(
    viewModel: TeamsSettingsViewModel = koinViewModel(),
    navController: NavHostController = LocalNavHostController.current,
    showOnBoardingNavigation: Boolean = false,
) {
    Screen(
        if (showOnBoardingNavigation) OnboardingFavoriteTeamScreen.onboardingFavoriteTeam else SettingsFavoriteTeamScreen.settingsFavoriteTeam,
    ) {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Every effect from the view model is taken as a navigation target and passed to
        // navigateTo.
        viewModel.effectsFlow.collectAsEffect { navController.navigateTo(it as NavigatorBase) }

        // Tells the view model whether the screen is part of the onboarding flow.
        LaunchedEffect(Unit) {
            // Keyed on Unit, so Load is sent once each time the screen enters composition, not on
            // every recomposition. The emit runs in viewModelScope rather than the effect's own
            // scope.
            viewModel.actions.emit(FavouriteTeamAction.Load(saved = showOnBoardingNavigation), viewModel.viewModelScope)
        }

        when (uiState) {
            FavouriteTeamState.Loading -> {
                ProgressIndicator(Modifier.fillMaxSize())
            }

            is FavouriteTeamState.Loaded -> {
                // uiState is a delegated local, so Kotlin cannot smart-cast it after the is check,
                // and the explicit cast is needed.
                FavouriteTeamContent(
                    state = uiState as FavouriteTeamState.Loaded,
                    onAction = { viewModel.actions.emit(it, viewModel.viewModelScope) },
                )
            }

            else -> {}
        }
    }
}
