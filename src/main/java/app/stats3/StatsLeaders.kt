/*
 * Renders a scrolling list of stat-leader categories, and the load-state switch that decides when
 * that list appears. StatsState shows a full-screen progress indicator, an error view with retry,
 * or StatsLeaderList once data is loaded and no tab data is loading. StatsLeaderList turns each
 * map entry into a rounded card. Each card has a header, one player card per leader and a button
 * that navigates to StatsTop40Route. The button carries season, stage and franchise id from the
 * callers, and the navigation controller comes from LocalNavHostController unless one is passed
 * in.
 */
package app.stats3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.loading.ErrorWithRetry
import app.loading.TintedContentButton as NhlSecondaryButton
import app.loading.ProgressIndicator
import app.navigation3.StatsTop40Route
import app.navigation3.StatsTop40Route.StatsTop40Params
import app.navigation4.LocalNavHostController
import app.stats3.DividerComposables.spacerLargeItem
import app.stats3.DividerComposables.spacerTinyItem
import app.navigation4.navigateTo
import app.playercard.renderPlayerCard
import app.schedule3.GameRecord
import app.schedule3.StatsLeader
import app.stats.SeasonType
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.theme.getColors
import app.theme.getTypography
import com.obdezo.gc1112.free.R
import ui.state.LoadState

/**
 * viewTop40 only changes the button label; season, stage and franchiseId are used only when
 * building the navigation parameters on tap.
 */
@Composable
internal fun StatsLeaderList(
    statsLeaders: Map<GameRecord, List<StatsLeader>>,
    season: Int,
    stage: SeasonType,
    viewTop40: Boolean,
    franchiseId: Int?,
    navController: NavHostController = LocalNavHostController.current,
) {
    // The tiny spacer above and the large spacer below are separate items, so an empty map still
    // renders both.
    LazyColumn {
        item {
            spacerTinyItem()
        }
        // The map becomes a list of pairs in its iteration order; in each pair, first is the
        // category record and second is that category's leaders.
        items(statsLeaders.toList()) { stat ->
            val categoryName = stringResource(stat.first.second)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 4.dp, end = 12.dp, bottom = 4.dp)
                    .background(
                        getColors().surfacePrimary,
                        shape = RoundedCornerShape(8)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = categoryName.uppercase(),
                            modifier = Modifier.padding(16.dp),
                            color = getColors().textPrimary,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Left,
                            style = getTypography().bodyMedium(FontWeight.Bold)
                        )
                        // This weighted spacer takes the free width, pushing the second header
                        // text to the row's end.
                        Spacer(Modifier.weight(1f))
                        // The second header label comes from the record's other resource id and
                        // sits at the right edge with wider end padding.
                        Text(
                            text = stringResource(stat.first.first),
                            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 24.dp),
                            color = getColors().textTertiary,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                            style = getTypography().bodyMedium(FontWeight.Bold)
                        )
                    }
                    // One player card is drawn per leader in list order, each given the category
                    // record; an empty leader list draws none.
                    stat.second.forEach {
                        renderPlayerCard(stat.first, it, true)
                    }
                    Spacer(Modifier.weight(1f))
                    // all() is true on an empty list. With viewTop40 true and no leaders, or with
                    // every last name blank, the button reads top-40. One leader named "Smith"
                    // falls back to view-all, and viewTop40 false always gives view-all.
                    val hasNoFranchiseBeenChosen = viewTop40 && stat.second.all {
                        it.lastName.isBlank()
                    }
                    val viewAllButton: String = if (hasNoFranchiseBeenChosen) {
                        stringResource(R.string.stats_top40)
                    } else {
                        stringResource(R.string.stats_viewAll)
                    }
                    // The click handler does nothing when the category has no period, because the
                    // sort parameter cannot be null; this only surfaces on tap, not while the
                    // list renders.
                    NhlSecondaryButton(
                        modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
                        onClick = onClick@{
                            // The parameters are built at tap time from captured values: season 5
                            // becomes "5" and stage is sent as its enum name.
                            val params = StatsTop40Params(
                                categoryValue = stat.first.label,
                                categoryName = categoryName,
                                leaderType = stat.first.period
                                    ?: return@onClick,
                                season = season.toString(),
                                stage = stage.name,
                                franchiseId = franchiseId

                            )
                            // Navigation runs only after every field is filled; an early return
                            // above skips it.
                            navController.navigateTo(StatsTop40Route(params))
                        },
                        content = {
                            Text(
                                text = viewAllButton,
                                style = LocalAppTypography.current.labelLarge(
                                    FontWeight.Bold
                                ),
                                color = LocalAppColors.current.textPrimary
                            )
                        }
                    )
                }
            }
        }
        item {
            spacerLargeItem()
        }
    }
}

@Composable
fun StatsState(
    state: LoadState,
    onReload:()->Unit
) {
    // A reload is triggered only from the error branch, which forwards taps straight to onReload.
    when (state) {
        is LoadState.Loading -> ProgressIndicator(modifier = Modifier.fillMaxSize())
        is LoadState.Error -> ErrorWithRetry(
            onTryAgain = { onReload() },
            modifier = Modifier.fillMaxSize()
        )
        is LoadState.Loaded -> {
            // Even after loading, a spinner replaces the list while tab data loads; the list's
            // viewTop40 flag is fed from showTeamsTab.
            if (state.isLoadingTabData) {
                ProgressIndicator(modifier = Modifier.fillMaxSize())
            } else {
                // This only calls StatsLeaderList if we are NOT loading tab data
                StatsLeaderList(state.statsLeader, state.season, state.stage, state.showTeamsTab, state.franchiseId)
            }
        }
    }
}
