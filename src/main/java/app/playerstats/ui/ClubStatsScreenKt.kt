package app.playerstats.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import app.ui.interaction.Icon
import app.ui.interaction.Text
import com.obdezo.gc1112.free.R
import org.koin.androidx.compose.koinViewModel
import ui.state.LoadState
import ui.state.StatsAction

/**
 * Shows the leader cards for one club, loading that club's data when the club changes. The view
 * model key includes the tri-code, so each club gets its own view model instance and state is not
 * shared between clubs.
 */
@Composable
fun ClubStats(
  club: Team,
  title: String? = null,
  viewModel: ScreenViewModel =
    koinViewModel<ScreenViewModel>(key = ScreenViewModel::class.java.canonicalName + "_" + club.triCode),
) {
  // Keyed on club so the load runs once per club, not on every recomposition; switching clubs
  // issues a new LoadClub.
  LaunchedEffect(club) {
    viewModel.onAction(StatsAction.LoadClub(club.triCode))
  }
  // Reading value here recomposes this screen on each new state emitted by the view model.
  val state = viewModel.uiState.collectAsState().value
  // The club accent follows the system theme and is passed to cards only as a fallback primary
  // color.
  val accentColor =
    if (isSystemInDarkTheme()) {
      getColors(club = club).dark
    } else {
      getColors(club = club).light
    }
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
 * Renders the spinner, the leader cards or the failure view for the current load state. Any other
 * state draws nothing.
 */
@Composable
fun StatsContent(
  title: String?,
  state: LoadState,
  clubTriCode: String,
  clubAccentColor: Long,
  navController: NavHostController? = LocalNavHostController.current,
  viewModel: ScreenViewModel,
) {
  when (state) {
    is LoadState.Loading -> {
      // Fixed 180dp height keeps the loading area roughly the size of the loaded content.
      ProgressIndicator(
        modifier = Modifier
          .padding(vertical = 24.dp)
          .fillMaxWidth()
          .height(180.dp),
        color = LocalAppColors.current.surfacePrimary,
      )
    }

    is LoadState.Loaded -> {
      val colors = LocalAppColors.current
      val statsLeader = state.statsLeader
      Column(modifier = Modifier.padding(horizontal = 12.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
          modifier = Modifier
            .clickable {
              // Filter the stats screen by this club, then open it
              val filters = StatsFilters(
                teamTriCode = clubTriCode,
                seasonFormatted = null,
                poolName = null,
              )
              // Filters are set before navigating so the stats screen opens already scoped to this
              // club; the setter's name says an unchanged filter is not applied again.
              viewModel.setFiltersIfDifferent(filters = filters)
              // With no navigation controller in the composition, the tap still updates filters
              // but does not navigate.
              navController?.navigateTo(StatsRoute(0))
            },
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.CenterVertically,
        ) {
          // An explicit title wins; null falls back to the generic clubs header.
          val obreRa = title ?: stringResource(R.string.stats_clubs_header)
          Text(
            text = obreRa,
            modifier = Modifier.wrapContentWidth(),
            color = colors.surfaceInverted,
            style = LocalAppTypography.current.displayMedium(weight = FontWeight.Bold),
          )
          Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = colors.surfaceInverted,
          )
        }
        // Each card appears only if a key with that category label exists; a missing category is
        // skipped silently. Card order is fixed by the order of these blocks, not by the map's key
        // order.
        statsLeader.keys.firstOrNull { key -> key.label == SkaterCategory.GOALS.value }?.let { goalStat ->
          renderPlayerCard(
            leaderDetails = goalStat,
            stats = statsLeader[goalStat]?.firstOrNull(),
            alwaysDarkTheme = true,
            showStrokeBorder = false,
            category = stringResource(R.string.stats_category_skaters_goals_display),
            statsDisplayText = stringResource(R.string.stats_category_skaters_goals_display),
            fallbackTeamPrimaryColor = clubAccentColor,
          )
        }
        statsLeader.keys.firstOrNull { key -> key.label == SkaterCategory.ASSISTS.value }?.let { assistStat ->
          renderPlayerCard(
            leaderDetails = assistStat,
            stats = statsLeader[assistStat]?.firstOrNull(),
            alwaysDarkTheme = true,
            showStrokeBorder = false,
            category = stringResource(R.string.stats_category_skaters_assists_display),
            statsDisplayText = stringResource(R.string.stats_category_skaters_assists_display),
            fallbackTeamPrimaryColor = clubAccentColor,
          )
        }
        statsLeader.keys.firstOrNull { key -> key.label == SkaterCategory.POINTS.value }?.let { pointStat ->
          renderPlayerCard(
            leaderDetails = pointStat,
            stats = statsLeader[pointStat]?.firstOrNull(),
            alwaysDarkTheme = true,
            showStrokeBorder = false,
            category = stringResource(R.string.stats_category_skaters_points_display),
            statsDisplayText = stringResource(R.string.stats_category_skaters_points_display),
            fallbackTeamPrimaryColor = clubAccentColor,
          )
        }
        // Goalie cards use a short category label and a separate longer display text, unlike
        // skater cards, which use the same string for both.
        statsLeader.keys.firstOrNull { key -> key.label == GoalieCategory.GOALS_AGAINST_AVERAGE.value }?.let { gaaStat ->
          renderPlayerCard(
            leaderDetails = gaaStat,
            stats = statsLeader[gaaStat]?.firstOrNull(),
            alwaysDarkTheme = true,
            showStrokeBorder = false,
            category = stringResource(R.string.stats_category_goalies_goals_against_avg_short),
            statsDisplayText = stringResource(R.string.stats_category_goalies_goals_against_avg_display),
            fallbackTeamPrimaryColor = clubAccentColor,
          )
        }
        statsLeader.keys.firstOrNull { key -> key.label == GoalieCategory.SAVE_PERCENTAGE.value }?.let { savePercentageStat ->
          renderPlayerCard(
            leaderDetails = savePercentageStat,
            stats = statsLeader[savePercentageStat]?.firstOrNull(),
            alwaysDarkTheme = true,
            showStrokeBorder = false,
            category = stringResource(R.string.stats_category_goalies_save_per_sv),
            statsDisplayText = stringResource(R.string.stats_category_goalies_save_per_display),
            fallbackTeamPrimaryColor = clubAccentColor,
          )
        }
      }
    }

    is LoadState.Error -> ContentFailedToLoad()

    else -> {}
  }
}
