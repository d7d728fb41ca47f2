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
import components.SimpleTitleAppBar
import components.showWebPage
import g8.u_2
import model.Team
import navigation.LocalNavHostController
import navigation.navigateTo
import org.koin.androidx.compose.koinViewModel
import app.navigation3.PopBackStackRoute
import teams.TeamsViewModel
import app.team.select.TeamSelectionAction
import app.team.select.TeamWebAction
import app.theme.LocalAppColors
import app.ixvenix.StringResource
import util.localizedFullName
import util.resolve

@Composable
fun showTitleBar(
    title: String,
    navController: u_2
) {
    // An empty title means no team is loaded yet, so the generic rosters string is shown instead
    // of the formatted team title.
    val titleText = if (title.isEmpty()) {
        stringResource(R.string.more_item_rosters)
    } else {
        stringResource(R.string.roster_webview_title, title)
    }

    SimpleTitleAppBar(
        title = titleText,
        leftActionSlot = {
            IconButton(
                onClick = {
                    navigateTo(navController, PopBackStackRoute.instance)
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
    navController: u_2 = LocalNavHostController.current
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Runs once per composition entry because the key is Unit; a later change to triCode does not
    // re-send SelectTeam.
    LaunchedEffect(Unit) {
        viewModel.onEvent(TeamSelectionAction.SelectTeam(triCode))
    }

    val appColors = LocalAppColors.current
    val root = Modifier
        .background(color = appColors.surfacePrimary)
        .then(Modifier.fillMaxSize())

    Column(
        modifier = root
    ) {
        val viewState = state

        // Null when the state is not LoadSelectedTeamWebView, so the title bar falls back to the
        // generic rosters title.
        val teamName = (viewState as? TeamWebAction.LoadSelectedTeamWebView)
            ?.selectedTeam
            ?.let(::localizedFullName)

        showTitleBar(
            title = teamName.orEmpty(),
            navController = navController
        )

        // Any state other than Dismiss or LoadSelectedTeamWebView draws nothing below the title
        // bar.
        when {
            // Compared by equality, so Dismiss must be a single value; a spinner shows until a
            // team is loaded.
            viewState == TeamWebAction.Dismiss -> {
                ProgressIndicator(modifier = Modifier.fillMaxSize())
            }

            viewState is TeamWebAction.LoadSelectedTeamWebView -> {
                val team = viewState.selectedTeam
                // French-language roster pages for the Quebec/Ottawa clubs
                val url = when (team) {
                    // Only these two teams get the French URL template; every other team uses the
                    // default one, both filled with shortName.
                    Team.MONTREAL_CANADIENS,
                    Team.OTTAWA_SENATORS -> {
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
