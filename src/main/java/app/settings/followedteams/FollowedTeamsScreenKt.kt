/*
 * Shows the followed-teams settings screen. The view model's state selects a spinner or the loaded
 * list, and its events drive navigation. User input goes back as SolleFen actions emitted on
 * viewModel.actions in the view model's scope. In the loaded list, tapping a team opens a bottom
 * sheet, and a choice there is sent as a TeamOption. A limit dialog is worded for the last chosen
 * FollowMode.
 */
package app.settings.followedteams

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.IconButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import analytics.events.SettingsFollowTeamsScreen
import app.domain.LeagueTeam
import app.loading.ProgressIndicator
import app.loading.SimpleTitleAppBar
import app.loading.TeamListType
import androidx.compose.ui.res.stringResource as localizedStringResource
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.spoiler.showAlertDialog
import app.teams2.TeamListOption
import app.teams2.TeamListScreen
import app.ixvenix.collectAsEffect
import app.theme.AppTheme
import app.util.showScreen
import com.obdezo.gc1112.free.R
import org.koin.androidx.compose.koinViewModel
import androidx.lifecycle.viewModelScope
import app.ixvenix.emit
import app.settings.followedteams.FollowedTeamsState as SettingsFollowedTeamState
import app.settings.followedteams.SolleFen as SettingsFollowedTeamAction

@Composable
fun FollowedTeamsScreen(viewModel: TeamsViewModel = koinViewModel(), navController: NavHostController = LocalNavHostController.current) {
    showScreen(SettingsFollowTeamsScreen.settingsFollowTeams) {
        val state by viewModel.state.collectAsStateWithLifecycle()
        // This screen navigates only here, passing each destination the view model emits to
        // navigateTo.
        viewModel.events.collectAsEffect {
            navController.navigateTo(it)
        }
        // Keyed on Unit, so EmptyTeamOption is emitted once when the screen enters composition,
        // not on every recomposition.
        LaunchedEffect(key1 = Unit, block = {
            viewModel.actions.emit(SettingsFollowedTeamAction.EmptyTeamOption, viewModel.viewModelScope)
        })

        Column(
            modifier = Modifier
                .background(color = AppTheme.colors.surfacePrimary, shape = RectangleShape)
                .fillMaxSize()
        ) {
            SimpleTitleAppBar(
                localizedStringResource(id = R.string.settings_item_followed_teams),
                navigationIcon = {
                    IconButton(
                        onClick = {
                            viewModel.actions.emit(SettingsFollowedTeamAction.NoTeamOption, viewModel.viewModelScope)
                        },
                        modifier = Modifier.testTag("BackButton"),
                        content = FollowedTeamsAppBarComposables.backIcon,
                    )
                }
            )
            // Loaded shows the list, Idle shows a full-size spinner, and any other state leaves
            // only the app bar on screen.
            when (val teamState = state) {
                is SettingsFollowedTeamState.Loaded -> LoadedContent(teamState) { action ->
                    viewModel.actions.emit(action, viewModel.viewModelScope)
                }
                SettingsFollowedTeamState.Idle,
                -> ProgressIndicator(modifier = Modifier.fillMaxSize())
                else -> {}
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoadedContent(
    loaded: SettingsFollowedTeamState.Loaded,
    onAction: (SettingsFollowedTeamAction) -> Unit,
) {
    // Sheet visibility, the tapped team, its category and the last chosen mode are kept through
    // rememberSaveable, so they survive configuration changes.
    val openBottomSheet = rememberSaveable { mutableStateOf(false) }
    val selectionCategoryOptionType: MutableState<TeamListType?> = rememberSaveable { mutableStateOf(null) }
    val selectedTeam: MutableState<LeagueTeam?> = rememberSaveable { mutableStateOf(null) }
    // Starts as FOLLOW, so a limit message that arrives before any sheet choice uses the
    // followed-teams wording.
    val lastSelectedOptionType: MutableState<FollowMode> = rememberSaveable {
        mutableStateOf(FollowMode.FOLLOW)
    }

    TeamListScreen(TeamListOption.SETTINGS_FOLLOWED) { team, list ->
        selectedTeam.value = team
        // Favourite is tested first, so a team that is the favourite and also in
        // followingTeamsOptions becomes FAVOURITE, and a team in neither becomes ALL_TEAMS.
        selectionCategoryOptionType.value = when (team) {
            loaded.favouriteTeam -> { TeamListType.FAVOURITE }
            in loaded.followingTeamsOptions -> { TeamListType.FOLLOWING }
            else -> { TeamListType.ALL_TEAMS }
        }
        openBottomSheet.value = true
    }
    if (loaded.showLimitSelectionReachedMessage) {
        // Picks string resource ids by mode; for example, FAVOURITE gives the favourite-limit
        // title and description, and any mode other than FAVOURITE or FOLLOW gives nulls.
        val (title, description) = when (lastSelectedOptionType.value) {
            FollowMode.FAVOURITE -> Pair(
                R.string.followed_teams_favourite_limit_dialog_title,
                R.string.followed_teams_favourite_limit_dialog_description,
            )
            FollowMode.FOLLOW -> Pair(
                R.string.followed_teams_followed_limit_dialog_title,
                R.string.followed_teams_followed_limit_dialog_description,
            )
            else -> Pair(null, null)
        }
        // With null ids no dialog is shown, even though the limit flag is set.
        if (title != null && description != null) {
            showAlertDialog(
                title = localizedStringResource(id = title),
                description = localizedStringResource(id = description),
                labelButton = localizedStringResource(id = R.string.followed_teams_dialog_button),
                onAction = { onAction.invoke(SettingsFollowedTeamAction.AllTeamsOption) },
            )
        }
    }
    if (openBottomSheet.value) {
        SolleFenBottomSheet(
            team = selectedTeam.value,
            selectionCategoryOptionType = selectionCategoryOptionType.value,
            onDismissRequest = { openBottomSheet.value = false },
        ) { team, selectedOptionType, selectionCategoryOptType ->
            openBottomSheet.value = false
            // Stored before the action is sent, so that if the next state reports the limit, the
            // dialog above matches this choice.
            lastSelectedOptionType.value = selectedOptionType
            selectedTeam.value = team
            // The action carries the chosen mode, the category computed when the team was tapped,
            // and the team the sheet returns.
            onAction.invoke(SettingsFollowedTeamAction.TeamOption(selectedOptionType, selectionCategoryOptType, team))
        }
    }
}
