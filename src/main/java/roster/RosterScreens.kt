/*
 * Shows one team's roster as a web page, picked by its tri-code. showRosterScreen sends a
 * SelectTeam action into the view model's events once, collects the view model's state, and draws
 * a title bar above either a progress indicator or a web view of the roster URL. showTitleBar gets
 * the team name from that state, or an empty string before a team is loaded, and its back button
 * pops the back stack.
 */
package roster

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdezo.gc1112.free.R
import app.loading.ProgressIndicator
import app.loading.SimpleTitleAppBar
import app.loading.showWebPage
import androidx.navigation.NavHostController
import app.domain.LeagueTeam
import app.domain.shortName
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import org.koin.androidx.compose.koinViewModel
import app.navigation3.PopBackStackRoute
import teams.TeamsViewModel
import app.team.select.TeamSelectionAction
import app.team.select.TeamWebAction
import app.theme.LocalAppColors
import app.ixvenix.StringResource
import app.ixvenix.localizedFullName
import app.ixvenix.resolve

@Composable
fun showTitleBar(
    title: String,
    navController: NavHostController
) {
    // An empty title (no team loaded yet) falls back to the generic rosters label instead of
    // formatting the web-view title with nothing.
    val titleText = if (title.isEmpty()) {
        stringResource(R.string.more_item_rosters)
    } else {
        stringResource(R.string.roster_webview_title, title)
    }

    SimpleTitleAppBar(
        title = titleText,
        navigationIcon = {
            IconButton(
                onClick = {
                    navController.navigateTo(PopBackStackRoute.instance)
                },
                content = ToolbarIcons.arrowBackIcon
            )
        }
    )
}

@Composable
fun showRosterScreen(
    triCode: String,
    viewModel: TeamsViewModel = koinViewModel(),
    navController: NavHostController = LocalNavHostController.current
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, so the selection is sent only once while this composable stays in
    // composition; a later triCode change does not send it again.
    LaunchedEffect(Unit) {
        viewModel.events.emit(TeamSelectionAction.SelectTeam(triCode))
    }

    val appColors = LocalAppColors.current
    val root = Modifier
        .background(color = appColors.surfacePrimary)
        .then(Modifier.fillMaxSize())

    Column(
        modifier = root
    ) {
        // Copying the delegated state into a local val lets the when branches smart-cast it, so
        // selectedTeam can be read directly below.
        val viewState = state

        val teamName = (viewState as? TeamWebAction.LoadSelectedTeamWebView)
            ?.selectedTeam
            ?.localizedFullName

        showTitleBar(
            title = teamName.orEmpty(),
            navController = navController
        )

        // Any state other than these two shows only the title bar.
        when {
            viewState == TeamWebAction.Dismiss -> {
                ProgressIndicator(modifier = Modifier.fillMaxSize())
            }

            viewState is TeamWebAction.LoadSelectedTeamWebView -> {
                val team = viewState.selectedTeam
                // French-language roster pages for the Quebec/Ottawa clubs
                val url = when (team) {
                    // These two teams use the French URL resource; every other team uses the
                    // default one, and both are formatted with the team's shortName.
                    LeagueTeam.MONTREAL_CANADIENS,
                    LeagueTeam.OTTAWA_SENATORS -> {
                        StringResource(
                            R.string.roster_webview_url_fr,
                            team.shortName
                        ).resolve()
                    }

                    else -> {
                        StringResource(
                            R.string.roster_webview_url,
                            team.shortName
                        ).resolve()
                    }
                }

                showWebPage(
                    url,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }
}
