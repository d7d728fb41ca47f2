/*
 * Shows a league stats category screen: a header bar with a back button, the category name, a "top
 * 40" subtitle and a "view all" button, with the category's leaders or a progress indicator below
 * it. CategoryContent turns the route parameters into one load action on the view model, then
 * reads the view model's state to choose what goes under the header. StatsPage passes every event
 * from the view model's eventsFlow to the nav controller. The "view all" button builds a browser
 * route to the league's web stats page from the season, stage, category and franchise.
 */
package app.stats3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.domain.GameClock
import app.leaders.LeadersEvent
import app.leaders.StatsLeadersState
import app.loading.ProgressIndicator
import app.navigation3.BrowserRoute
import app.navigation3.StatsTop40Route
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.stats.GoalieCategory
import app.stats.SkaterCategory
import app.elvivex.StatsViewModel
import app.stats.SeasonType
import app.statsquery.statsQueryParameters
import app.ixvenix.collectAsEffect
import app.theme.getColors
import app.theme.getTypography
import app.urls.appendQueryParameters
import com.obdezo.gc1112.free.R
import org.koin.androidx.compose.koinViewModel

/**
 * Places three children in one 64dp Box by alignment: back at the start, the titles in the center
 * and "view all" at the end. The category name is held to one line.
 */
@Composable
fun StatsPage(
    navController: NavHostController = LocalNavHostController.current,
    viewModel: StatsViewModel = koinViewModel(),
    categoryName: String,
    categoryType: GameClock,
    categoryValue: String?,
    season: String,
    stage: SeasonType,
    franchiseId: Int?,
) {
    // Each event is handed to navigateTo as it arrives, so any navigation the back action causes
    // comes through here and not from the click handler.
    viewModel.eventsFlow.collectAsEffect { navController.navigateTo(it) }

    Box(
        modifier = Modifier
            .height(64.dp)
            .fillMaxWidth()
            .background(color = getColors().surfaceSecondary, shape = RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {

        // The click only sends CLICK_BACK to the view model and does not touch navController
        // directly.
        IconButton(
            onClick = { viewModel.onAction(LeadersEvent.LeadersNavigation.ClickBack.CLICK_BACK) },
            modifier = Modifier
                .padding(start = 12.dp)
                .align(Alignment.CenterStart),
            content = NavigationComposables.backIconComposable,
        )

        Column(
            modifier = Modifier
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = categoryName,
                color = getColors().textPrimary,
                style = getTypography().bodyMedium(FontWeight.SemiBold),
                textAlign = TextAlign.Center,
                maxLines = 1,
            )

            Text(
                text = stringResource(R.string.stats_top40),
                color = getColors().textSecondary,
                style = getTypography().bodyMedium(FontWeight.Normal),
                textAlign = TextAlign.Center,
            )
        }

        // The destination depends on categoryType. Skaters and goalies carry query parameters,
        // while teams opens a fixed address.
        TextButton(
            onClick = {
                when (categoryType) {
                    GameClock.SKATERS -> {
                        // Takes the first SkaterCategory whose value equals categoryValue. A null
                        // categoryValue or an unknown value gives null here, so null is passed as
                        // the category argument. When a match is found, idUrl?.value equals
                        // categoryValue, so only known values reach the query.
                        val idUrl =
                            SkaterCategory.entries.find { teams -> categoryValue == teams.value }
                        navController.navigateTo(
                            BrowserRoute(
                                appendQueryParameters(
                                    "https://www.league.example/stats/skaters",
                                    statsQueryParameters(season, stage, idUrl?.value, franchiseId)
                                )
                            )
                        )
                    }

                    GameClock.GOALIES -> {
                        // Matches the goalie categories the same way as for skaters. Null or
                        // unmatched values again pass null to statsQueryParameters.
                        val idUrl =
                            GoalieCategory.entries.find { goalie -> categoryValue == goalie.value }
                        navController.navigateTo(
                            BrowserRoute(
                                appendQueryParameters(
                                    "https://www.league.example/stats/goalies",
                                    statsQueryParameters(season, stage, idUrl?.value, franchiseId)
                                )
                            )
                        )
                    }

                    GameClock.TEAMS -> {
                        // Season, stage, categoryValue and franchiseId are ignored for teams.
                        navController.navigateTo(BrowserRoute("https://www.league.example/stats/teams"))
                    }
                }
            },
            modifier = Modifier
                .height(44.dp)
                .align(Alignment.CenterEnd),
            contentPadding = PaddingValues(horizontal = 2.dp, vertical = 4.dp),
            content = NavigationComposables.viewAllComposable
        )
    }

}

/**
 * Entry composable for a top-40 route. It starts loading the leaders for the route's leader type
 * and stacks the header above the result.
 */
@Composable
fun CategoryContent(
    viewModel: StatsViewModel = koinViewModel(),
    navController: NavHostController = LocalNavHostController.current,
    category: StatsTop40Route.StatsTop40Params
) {
    // The value is read again on each recomposition. collectAsStateWithLifecycle stops collecting
    // while the lifecycle is below STARTED by default.
    val state = viewModel.state.collectAsStateWithLifecycle().value

    // Keyed on Unit, the load runs once each time this composable enters composition. Recomposing
    // with different route parameters does not trigger another load.
    LaunchedEffect(key1 = Unit) {
        when (category.leaderType) {
            GameClock.SKATERS -> {
                viewModel.onAction(LeadersEvent.LoadSkatersLeaders(category.categoryValue))
            }

            GameClock.GOALIES -> {
                viewModel.onAction(LeadersEvent.LoadGoaliesLeaders(category.categoryValue))
            }

            GameClock.TEAMS -> {
                viewModel.onAction(LeadersEvent.LoadTeamsLeaders(category.categoryValue))
            }

            else -> {

            }
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SeasonType.valueOf throws IllegalArgumentException if category.stage is not exactly the
        // name of a SeasonType entry. So the stage string in the route must match an enum name.
        StatsPage(
            navController = navController,
            categoryName = category.categoryName,
            categoryType = category.leaderType,
            categoryValue = category.categoryValue,
            season = category.season,
            stage = SeasonType.valueOf(category.stage),
            franchiseId = category.franchiseId
        )
        // Only the loaded and loading (empty) states draw anything below the header; any other
        // state leaves just the header on screen.
        when (state) {
            is StatsLeadersState.StatsLeadersLoaded -> {
                // Draws the loaded leaders below the header. Only this branch hands the loaded
                // state on for rendering.
                showState(state)
            }

            // EmptyState is matched by equality rather than a type check, and it is shown as a
            // full-width spinner.
            StatsLeadersState.EmptyState -> {
                ProgressIndicator(modifier = Modifier.fillMaxWidth())
            }

            else -> {}
        }
    }
}
