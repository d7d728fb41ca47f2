/*
 * Shows a club's stat leaders, using a view model that belongs to that club. ClubStats asks the
 * view model to load the club whenever the club changes, collects its LoadState and passes it to
 * StatsContent. StatsContent chooses what to draw from that state: a progress indicator while
 * loading, a failure view on error and nothing for other states. A loaded state gets a clickable
 * header followed by cards for goals, assists, points, goals-against average and save percentage.
 * Tapping the header stores a club-only filter on the same view model and then navigates to the
 * stats route.
 */
package app.playerstats.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.domain.Team
import app.loading.ContentFailedToLoad
import app.loading.ProgressIndicator
import app.navigation3.StatsRoute
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.playercard.renderPlayerCard
import app.schedule3.StatsFilters
import app.stats.GoalieCategory
import app.stats.SkaterCategory
import app.stats.state.ScreenViewModel
import app.ixvenix.getColors
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.obdezo.gc1112.free.R
import org.koin.androidx.compose.koinViewModel
import ui.state.LoadState
import ui.state.StatsAction

/**
 * The default view model key adds the club tri-code to the class name, so two clubs shown at once
 * get separate view model instances and separate state; without the suffix they would share one.
 */
@Composable
fun ClubStats(
  club: Team,
  title: String? = null,
  viewModel: ScreenViewModel =
    koinViewModel<ScreenViewModel>(key = ScreenViewModel::class.java.canonicalName + "_" + club.triCode),
) {
  // Keyed on club, so the load runs on first composition and again only when a different Team is
  // passed; recompositions caused by new state do not trigger another load.
  LaunchedEffect(club) {
    viewModel.onAction(StatsAction.LoadClub(club.triCode))
  }
  // Reading value during composition subscribes this function, so every new state emitted by the
  // view model recomposes it with the latest LoadState.
  val state = viewModel.uiState.collectAsState().value
  // The club accent follows the system theme and colours the cards' category labels.
  val accentColor = club.getColors().accent
  Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    StatsContent(
      title = title,
      state = state,
      clubTriCode = club.triCode,
      clubAccentColor = accentColor,
      viewModel = viewModel,
    )
  }
}

/**
 * navController defaults to the controller in the composition local; when it is null, a header tap
 * still updates the filters but does not navigate anywhere.
 */
@Composable
fun StatsContent(
  title: String?,
  state: LoadState,
  clubTriCode: String,
  clubAccentColor: Color,
  navController: NavHostController? = LocalNavHostController.current,
  viewModel: ScreenViewModel,
) {
  // States other than Loading, Loaded and Error reach the else branch and draw nothing, leaving
  // the surrounding column empty.
  when (state) {
    is LoadState.Loading -> {
      ProgressIndicator(
        modifier = Modifier
          .padding(vertical = 24.dp)
          .fillMaxWidth()
          .height(180.dp),
        progressColor = LocalAppColors.current.surfacePrimary,
      )
    }

    is LoadState.Loaded -> {
      val colors = LocalAppColors.current
      // Maps each category key to a list of entries; each card shows only the first entry and
      // passes null when the list is empty or the lookup finds nothing.
      val statsLeader = state.statsLeader
      Column(modifier = Modifier.padding(horizontal = 12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
          modifier = Modifier
            .clickable {
              // Filter the stats screen by this club, then open it
              val filters = StatsFilters(
                teamTriCode = clubTriCode,
                season = null,
                seasonType = null,
              )
              // Called before navigating, so the filters are already set when the route opens;
              // season and season type are left null and only the club is filled in.
              viewModel.setFiltersIfDifferent(filters = filters)
              navController?.navigateTo(StatsRoute())
            },
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // Falls back to the shared clubs header string when the caller passed no title.
          val obreRa = title ?: stringResource(R.string.stats_clubs_header)
          Text(
            text = obreRa,
            modifier = Modifier.wrapContentWidth(),
            color = colors.surfaceInverted,
            style = LocalAppTypography.current.displayMedium(FontWeight.Bold),
          )
          Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colors.surfaceInverted,
          )
        }
        // Each card finds its key by comparing the key label with a category value, so a category
        // absent from the loaded map draws no card; if two keys share a label, the first one in
        // the map's key order is used.
        statsLeader.keys.firstOrNull { key -> key.label == SkaterCategory.GOALS.value }?.let { goalStat ->
          renderPlayerCard(
            category = goalStat,
            item = statsLeader[goalStat]?.firstOrNull(),
            showClubsStatLabel = true,
            statLabel = stringResource(R.string.stats_category_skaters_goals_display),
            statLabelContentDescription = stringResource(R.string.stats_category_skaters_goals_display),
            teamColor = clubAccentColor,
          )
        }
        statsLeader.keys.firstOrNull { key -> key.label == SkaterCategory.ASSISTS.value }?.let { assistStat ->
          renderPlayerCard(
            category = assistStat,
            item = statsLeader[assistStat]?.firstOrNull(),
            showClubsStatLabel = true,
            statLabel = stringResource(R.string.stats_category_skaters_assists_display),
            statLabelContentDescription = stringResource(R.string.stats_category_skaters_assists_display),
            teamColor = clubAccentColor,
          )
        }
        statsLeader.keys.firstOrNull { key -> key.label == SkaterCategory.POINTS.value }?.let { pointStat ->
          renderPlayerCard(
            category = pointStat,
            item = statsLeader[pointStat]?.firstOrNull(),
            showClubsStatLabel = true,
            statLabel = stringResource(R.string.stats_category_skaters_points_display),
            statLabelContentDescription = stringResource(R.string.stats_category_skaters_points_display),
            teamColor = clubAccentColor,
          )
        }
        // The goalie cards show a short stat label but use the full display string as the content
        // description, while the skater cards use one string for both.
        statsLeader.keys.firstOrNull { key -> key.label == GoalieCategory.GOALS_AGAINST_AVERAGE.value }?.let { gaaStat ->
          renderPlayerCard(
            category = gaaStat,
            item = statsLeader[gaaStat]?.firstOrNull(),
            showClubsStatLabel = true,
            statLabel = stringResource(R.string.stats_category_goalies_goals_against_avg_short),
            statLabelContentDescription = stringResource(R.string.stats_category_goalies_goals_against_avg_display),
            teamColor = clubAccentColor,
          )
        }
        statsLeader.keys.firstOrNull { key -> key.label == GoalieCategory.SAVE_PERCENTAGE.value }?.let { savePercentageStat ->
          renderPlayerCard(
            category = savePercentageStat,
            item = statsLeader[savePercentageStat]?.firstOrNull(),
            showClubsStatLabel = true,
            statLabel = stringResource(R.string.stats_category_goalies_save_per_sv),
            statLabelContentDescription = stringResource(R.string.stats_category_goalies_save_per_display),
            teamColor = clubAccentColor,
          )
        }
      }
    }

    is LoadState.Error -> ContentFailedToLoad()

    else -> {}
  }
}
