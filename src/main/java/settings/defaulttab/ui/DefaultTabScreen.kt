/*
 * Builds the screen for choosing a default tab, driven by a DefaultTabViewModel. Its state flow
 * decides what is drawn. User choices go back through consume as DefaultTabAction values, and its
 * uiEventsFlow is turned into navigation calls. DefaultTabScreen holds the scaffolding, and
 * LoadedContent hands team-list clicks to the view model.
 */
package settings.defaulttab.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavHostController
import app.domain.LeagueTeam
import app.loading.SimpleTitleAppBar
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import analytics.events.SetDefaultTabScreen
import androidx.compose.ui.res.stringResource
import app.settings.defaulttab.DefaultTabViewModel
import app.teams2.TeamListOption
import app.teams2.TeamListScreen
import app.ixvenix.collectAsEffect
import app.theme.LocalAppColors
import app.util.showScreen
import com.obdezo.gc1112.free.R
import state.ScreenState as DefaultTabState
import state.TabSelection as DefaultTabAction
import org.koin.androidx.compose.koinViewModel

@Composable
fun DefaultTabScreen(
    viewModel: DefaultTabViewModel = koinViewModel(),
    navHostController: NavHostController = LocalNavHostController.current
) {
    showScreen(SetDefaultTabScreen.setDefault) {
        // Reading state.value below subscribes this composition, so each new screen state
        // recomposes the when branch.
        val state = viewModel.state.collectAsState()

        // Each event from uiEventsFlow is passed unchanged to navigateTo on the given controller.
        viewModel.uiEventsFlow
            .collectAsEffect { event -> navHostController.navigateTo(event) }

        // Keyed on Unit, this runs once when the screen enters composition, not on recompositions,
        // so ScoresTab is sent a single time.
        LaunchedEffect(Unit) {
            viewModel.consume(DefaultTabAction.ScoresTab)
        }

        Column(
            modifier = Modifier
                .background(LocalAppColors.current.surfacePrimary, RectangleShape)
                .fillMaxSize()
        ) {
            // The navigation icon sends DefaultTab to the view model and does not call the nav
            // controller itself.
            SimpleTitleAppBar(
                title = stringResource(R.string.settings_default_tab_title),
                navigationIcon = {
                    IconButton(
                        onClick = { viewModel.consume(DefaultTabAction.DefaultTab) },
                        content = ToolbarIcons.ToolbarBackIcon
                    )
                }
            )

            when (val screenState = state.value) {
                // While loading, only the app bar and background show, with no placeholder drawn.
                DefaultTabState.Loading -> {
                }

                is DefaultTabState.Loaded -> LoadedContent(screenState) { event ->
                    viewModel.consume(event)
                }
            }
        }
    }
}

@Composable
fun LoadedContent(
    loaded: DefaultTabState.Loaded,
    onAction: (DefaultTabAction) -> Unit
) {
    // Keyed on loaded, so each new Loaded state starts again with no selected team.
    val selectedTeam = remember(loaded) { mutableStateOf<LeagueTeam?>(null) }

    TeamListScreen(
        teamListOption = TeamListOption.SETTINGS_DEFAULT,
        onTeamClicked = { team, defaultTabInfo ->
            selectedTeam.value = team
            val pickedTeam = selectedTeam.value
            if (pickedTeam != null) {
                // pickedTeam is the team just stored, so this branch runs exactly when the clicked
                // team is non-null.
                onAction(DefaultTabAction.SelectTeam(pickedTeam))
            } else {
                // No team picked: use the league tab if it was chosen, otherwise the latest tab
                if (defaultTabInfo?.defaultTabInfo?.isNhlSelected == true) {
                    onAction(DefaultTabAction.NhlTab)
                } else {
                    // Also reached when defaultTabInfo or its nested defaultTabInfo is null, since
                    // the null-safe chain is then not equal to true.
                    onAction(DefaultTabAction.LatestTab)
                }
            }
        }
    )
}
