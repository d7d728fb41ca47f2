/*
 * Builds the club screen: ClubsRoute gets a FollowedTeamsViewModel for one triCode, sends it a
 * Load action, turns its navigation events into navigateTo calls and shows ClubsContent once the
 * state is Loaded. ClubsContent picks the light and dark header assets for the loaded club, where
 * each one is a bundled drawable that the club's teamConfig can override with a remote value. It
 * passes them to ClubTopAppBar, with ClubRoute below. Tapping the bar opens a team list sheet, and
 * the sheet's choice goes back to the view model through onAction.
 */
package app.home

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.obrera.ClubRoute
import app.obrera.ClubTopAppBar
import app.domain.OverrideableBundledAsset
import app.domain.LeagueTeam
import app.domain.ThemedAsset
import app.loading.IndicatorDefaults
import app.loading.ScrollableStateHolder
import app.loading.StatefulIndicator
import app.loading.rememberCollapsingState
import app.navigation4.LocalNavHostController
import app.navigation4.navigateTo
import app.store.OptionalParameters
import app.teams.viewmodel.FollowedTeamsViewModel
import app.teams2.TeamListBottomSheet
import app.ixvenix.collectAsEffect
import app.ixvenix.getAppBarBackgroundColor
import app.ixvenix.getDarkLogo
import app.ixvenix.getPresentingSponsorLogo as getPresbyLogo
import app.ixvenix.getWordmark as getWordmarkRes
import app.theme.AppTheme
import com.obdezo.gc1112.free.R
import java.util.Locale
import org.koin.androidx.compose.koinViewModel
import team.selection.TeamEvent as ClubsAction
import team.selection.TeamState as ClubsState

/**
 * Draws a loaded club. The column's nested scroll is wired to scrollBehavior, so scrolling inside
 * ClubRoute can drive the collapsing top bar that gets the same holder.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ClubsContent(
    state: ClubsState.Loaded,
    scrollBehavior: StatefulIndicator,
    onAction: (ClubsAction) -> Unit,
    deepLinkTab: String?
) {
    // Kept with rememberSaveable, so an open sheet stays open after the activity is recreated.
    var openBottomSheet by rememberSaveable { mutableStateOf(false) }
    val team = state.club
    val dynamicColors = AppTheme.LocalAppColors.current
    Column(
        Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.colorScheme)
            .background(dynamicColors.surfacePrimary, RectangleShape)
    ) {
        val toolbarColor = team.getAppBarBackgroundColor()
        // Light and dark logos, each with a bundled default and an optional remote override; every
        // branch uses the same resourceId.
        val logoRes = when (team) {
            // Here the light and dark variants share one bundled grey drawable, and only the
            // remote overrides differ.
            LeagueTeam.DALLAS_STARS -> ThemedAsset.StringAsset(
                OverrideableBundledAsset(
                    default = R.drawable.dark_team_logo_dallas_stars_grey,
                    remote = team.teamConfig?.headerLogoLight,
                ),
                OverrideableBundledAsset(
                    default = R.drawable.dark_team_logo_dallas_stars_grey,
                    remote = team.teamConfig?.headerLogoDark,
                ),
                resourceId = R.drawable.nhl_logo,
            )
            // Only the light default differs from the general case; the dark default still comes
            // from getDarkLogo.
            LeagueTeam.UTAH_HC -> ThemedAsset.StringAsset(
                OverrideableBundledAsset(
                    default = R.drawable.dark_team_logo_utah_hockey_club_primary,
                    remote = team.teamConfig?.headerLogoLight,
                ),
                OverrideableBundledAsset(
                    default = team.getDarkLogo().default,
                    remote = team.teamConfig?.headerLogoDark,
                ),
                resourceId = R.drawable.nhl_logo,
            )
            else -> ThemedAsset.StringAsset(
                OverrideableBundledAsset(
                    default = team.getDarkLogo().default,
                    remote = team.teamConfig?.headerLogoLight,
                ),
                OverrideableBundledAsset(
                    default = team.getDarkLogo().default,
                    remote = team.teamConfig?.headerLogoDark,
                ),
                resourceId = R.drawable.nhl_logo,
            )
        }

        // The light wordmark always uses getWordmarkRes, while the dark one swaps in a dedicated
        // drawable for the five teams listed. Any other team reuses its light wordmark as the dark
        // default.
        val wordmark =
            ThemedAsset.StringAsset(
                OverrideableBundledAsset(
                    default = team.getWordmarkRes(),
                    remote = team.teamConfig?.headerWordMarkLight,
                ),
                OverrideableBundledAsset(
                    default = when (team) {
                        LeagueTeam.NASHVILLE_PREDATORS -> R.drawable.dark_nashville_predators_wordmark
                        LeagueTeam.DALLAS_STARS -> R.drawable.dark_dallas_stars_wordmark
                        LeagueTeam.UTAH_HC -> R.drawable.alt_utah_hockey_club_wordmark
                        LeagueTeam.CALGARY_FLAMES -> R.drawable.dark_calgary_flames_wordmark
                        LeagueTeam.PHILADELPHIA_FLYERS -> R.drawable.alt_dark_philadelphia_flyers_wordmark
                        else -> team.getWordmarkRes()
                    },
                    remote = team.teamConfig?.headerWordMarkDark,
                ),
                null,
            )

        // Null when getPresbyLogo returns null, and then no such asset is passed to the top bar.
        val presby =
            team.getPresbyLogo()?.let {
                // The light default is the value that let received. The dark default is picked per
                // team below.
                ThemedAsset.LocalizableAsset(
                    OverrideableBundledAsset(
                        default = it,
                        remote = team.teamConfig?.presbyLogo,
                    ),
                    OverrideableBundledAsset(
                        when (team) {
                            // The first two listed teams share one dark drawable.
                            LeagueTeam.TORONTO_MAPLE_LEAFS -> R.drawable.powered_by_rogers_dark
                            LeagueTeam.EDMONTON_OILERS -> R.drawable.powered_by_rogers_dark
                            // The French variant is used when the device locale is French
                            LeagueTeam.OTTAWA_SENATORS ->
                                if (Locale.getDefault().language == Locale.FRENCH.language) {
                                    // For example, a device locale with language "fr" matches
                                    // Locale.FRENCH.language and takes this drawable; "en" falls
                                    // through to the non-French one.
                                    R.drawable.ottawa_presby_dark_fr
                                } else {
                                    R.drawable.ottawa_presby_dark
                                }
                            else -> team.getPresbyLogo()
                        }!!,
                        remote = team.teamConfig?.presbyLogoDark,
                    ),
                    null,
                )
            }

        // Any tap on the bar only opens the team sheet; what happens next depends on the sheet's
        // callbacks.
        ClubTopAppBar(
            scrollBehaviorState = scrollBehavior,
            clubPrimaryColour = toolbarColor,
            clubLogo = logoRes,
            clubWordmark = wordmark,
            poweredByResource = presby,
            onClick = { openBottomSheet = true },
        )
        // deepLinkTab is passed through unchanged, so the tab choice is made inside ClubRoute.
        ClubRoute(club = team, deepLinkTab = deepLinkTab)
    }
    // Drawn outside the Column, so the sheet is not part of the scrolling layout.
    if (openBottomSheet) {
        TeamListBottomSheet(
            onDismissRequest = {
                openBottomSheet = false
            },
            onTeamClicked = { team: LeagueTeam?, _: OptionalParameters? ->
                if (team == null) {
                    // A null team means no specific club was picked, so the current data is
                    // reloaded instead of switching.
                    onAction.invoke(ClubsAction.Refresh)
                } else {
                    // Both branches then close the sheet, so a pick never leaves it open.
                    onAction.invoke(ClubsAction.ClickOnTeam(team))
                }
                openBottomSheet = false
            },
        )
    }
}

/**
 * Entry point for one club. Because koinViewModel is keyed by triCode, each team code gets its own
 * view model instance.
 */
@Composable
fun ClubsRoute(
    triCode: String,
    viewModel: FollowedTeamsViewModel =
        koinViewModel(key = triCode),
    navController: NavHostController = LocalNavHostController.current,
    deepLinkTab: String? = null
) {
    // Collected with lifecycle awareness, so state updates are only gathered while the lifecycle
    // is active.
    val state = viewModel.state.collectAsStateWithLifecycle()

    // Each event the view model emits is handed to navigateTo, with triCode as the key for the
    // collection.
    viewModel.events.collectAsEffect(triCode) { navController.navigateTo(it) }
    val size = IndicatorDefaults.DefaultSize
    // The holder is built on every recomposition, but the collapse state it wraps comes from
    // rememberCollapsingState. Fling uses spline decay, settling uses a medium-low stiffness
    // spring, and canScroll always allows scrolling.
    val collapsingState = rememberCollapsingState()
    val scrollableState = ScrollableStateHolder(
        state = collapsingState,
        flingDecay = rememberSplineBasedDecay(),
        animationSpec = spring(
            stiffness = Spring.StiffnessMediumLow,
        ),
        canScroll = { true }
    )
    // Keyed on triCode, so Load is sent once per team code rather than on every recomposition, and
    // again if the code changes.
    LaunchedEffect(key1 = triCode) {
        viewModel.consume(ClubsAction.Load(triCode))
    }

    // Any other state draws nothing here. The cast is checked by the line above, since state.value
    // is read again for the call.
    if (state.value is ClubsState.Loaded) {
        ClubsContent(
            state = state.value as ClubsState.Loaded,
            scrollBehavior = scrollableState,
            onAction = viewModel::consume,
            deepLinkTab = deepLinkTab
        )
    }
}
