package settings

import androidx.navigation.NavGraphBuilder
import app.account2.MyAccountContent
import app.account2.DisplayAccountTabs
import app.navigation3.AccountSettingsRoute
import app.navigation3.DefaultTabRoute
import app.navigation3.FurtherPermissionsRoute
import app.navigation3.GameData
import app.navigation3.GameHighlight
import app.navigation3.HomeMoreRoute
import app.navigation3.IconType
import app.navigation3.MyAccountRoute
import app.navigation3.NotificationsDestination
import app.navigation3.Period
import app.navigation3.SettingsDestination
import app.navigation3.SyriZaRoute
import app.navigation3.WhatsNewRoute
import app.navigation4.addComposable
import app.domain.LeagueTeam
import app.syriza.ui.SyriZaScreen
import app.settings.notifications.NotificationsRoute
import app.favorites.FavouriteTeamRoute
import app.onboarding.ui2.whatsNewRoute
import app.ui.components.MainSettingsRoute
import app.settings.followedteams.FollowedTeamsScreen
import app.settings.followedteams.FollowedTeamsOnboardingRoute
import settings.about.AboutAppScreen
import actions.FurtherPermissionsScreen
import settings.defaulttab.ui.DefaultTabScreen

/**
 * The NavHost destinations of this part; MainScreen registers them: the More tab (`home/more`) and
 * `settings` both open the settings screen; `myaccount` opens My Account; `accountSettings?…` opens create account / sign in; `whatsnew` opens What's New;
 * `syriZa/{team}` opens a team's notification kinds; `defaultTab` opens the default tab choice;
 * `followedTeams?…` opens the onboarding's followed-teams step (with `showNavigation`) or, as
 * `settingsfollowedteams` does, the followed teams settings; `settingsabouttheappdestination`
 * opens About the app; `furtherPermissions` opens the onboarding's permissions step; `notifications`
 * opens the notification settings; `favouriteTeam?…` opens the favourite team choice.
 */
fun NavGraphBuilder.settingsDestinations() {
    addComposable(HomeMoreRoute) { _, _ -> MainSettingsRoute() }
    addComposable(SettingsDestination.SPEC) { _, _ -> MainSettingsRoute() }
    addComposable(MyAccountRoute) { _, _ -> MyAccountContent() }
    addComposable(AccountSettingsRoute) { _, params ->
        (params as AccountSettingsRoute.AccountSettingsNavigationParam).let { DisplayAccountTabs(showOnBoardingNavigation = it.showOnBoardingNavigation, isSignInDefault = it.isSignInDefault) }
    }
    addComposable(WhatsNewRoute.spec) { _, _ -> whatsNewRoute() }
    addComposable(SyriZaRoute) { _, team -> SyriZaScreen(team = team as LeagueTeam) }
    addComposable(DefaultTabRoute) { _, _ -> DefaultTabScreen() }
    addComposable(GameData.SPEC) { _, params ->
        if ((params as GameData.FollowedTeamsNavigationParam).showOnBoardingNavigation) FollowedTeamsOnboardingRoute() else FollowedTeamsScreen()
    }
    addComposable(IconType.SPEC) { _, _ -> FollowedTeamsScreen() }
    addComposable(GameHighlight.SPEC) { _, _ -> AboutAppScreen() }
    addComposable(FurtherPermissionsRoute.spec) { _, _ -> FurtherPermissionsScreen() }
    addComposable(NotificationsDestination.NotificationsSpec) { _, _ -> NotificationsRoute() }
    addComposable(Period.SPEC) { _, params ->
        FavouriteTeamRoute(showOnBoardingNavigation = (params as Period.FavouriteTeamsNavigationParam).showOnBoardingNavigation)
    }
}
