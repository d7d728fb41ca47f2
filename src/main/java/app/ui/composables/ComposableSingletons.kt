/*
 * Holds one composable lambda per destination, each taking a navigation back stack entry and a
 * typed argument and rendering a single screen. None of the lambdas read the back stack entry.
 * Only three read their typed argument, and those pass its fields straight into the screen.
 */
package app.ui.composables

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.account2.CreateAccountScreen
import app.account2.MyAccountScreen
import app.domain.LeagueTeam
import app.favorites.FavouriteTeamScreen
import app.navigation3.AccountSettingsRoute
import app.navigation3.FollowedTeamsRoute
import app.navigation3.Period
import app.onboarding.ui2.whatsNewRoute
import app.settings.followedteams.FollowedTeamsScreen
import app.settings.followedteams.ManageFollowedTeamsScreen
import app.settings.notifications.NotificationsRoute
import app.syriza.ui.SyriZaScreen
import actions.FurtherPermissionsScreen
import app.ui.components.MainSettingsRoute
import settings.about.AboutAppScreen
import settings.defaulttab.ui.DefaultTabScreen

/**
 * Because this is an object, each lambda is created once, and every access returns that same
 * instance.
 */
internal object ComposableSingletons {
    /**
     * Entries typed with Unit carry no data, so the screen gets no input from navigation.
     */
    val mainSettingsContent: @Composable (NavBackStackEntry, Unit) -> Unit =
        { _, _ -> MainSettingsRoute() }

    /**
     * The second argument is the team itself, handed to the screen unchanged.
     */
    val syriZaContent: @Composable (NavBackStackEntry, LeagueTeam) -> Unit =
        { _, team -> SyriZaScreen(team) }

    val notificationsContent: @Composable (NavBackStackEntry, Unit) -> Unit =
        { _, _ -> NotificationsRoute() }

    /**
     * Only params.team reaches the screen.
     */
    val favouriteTeamContent: @Composable (NavBackStackEntry, Period.Params) -> Unit =
        { _, params -> FavouriteTeamScreen(params.team) }

    val whatsNewContent: @Composable (NavBackStackEntry, Unit) -> Unit =
        { _, _ -> whatsNewRoute() }

    /**
     * The params argument fills the typed signature but is never read, so the screen receives
     * nothing from it.
     */
    val followedTeamsContent: @Composable (NavBackStackEntry, FollowedTeamsRoute.Params) -> Unit =
        { _, _ -> FollowedTeamsScreen() }

    val furtherPermissionsContent: @Composable (NavBackStackEntry, Unit) -> Unit =
        { _, _ -> FurtherPermissionsScreen() }

    /**
     * The two fields are passed by position, so their order must match CreateAccountScreen's
     * parameter order.
     */
    val createAccountContent: @Composable (NavBackStackEntry, AccountSettingsRoute.AccountSettingsParams) -> Unit =
        { _, params ->
            CreateAccountScreen(
                params.showOnBoardingNavigation,
                params.isSignInDefault
            )
        }

    val myAccountContent: @Composable (NavBackStackEntry, Unit) -> Unit =
        { _, _ -> MyAccountScreen() }

    val manageFollowedTeamsContent: @Composable (NavBackStackEntry, Unit) -> Unit =
        { _, _ -> ManageFollowedTeamsScreen() }

    val aboutAppContent: @Composable (NavBackStackEntry, Unit) -> Unit =
        { _, _ -> AboutAppScreen() }

    val defaultTabContent: @Composable (NavBackStackEntry, Unit) -> Unit =
        { _, _ -> DefaultTabScreen() }
}
