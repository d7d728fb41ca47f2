/*
 * Builds the navigation configuration by pairing each tab list that the tab provider emits with a
 * start destination chosen from stored settings. The onboarding flag and the default tab
 * preference are read again for every emission. As a result, each new tab list reflects the
 * current settings. Every destination carries the pop-up-to-start option.
 */
package app.navigation2

import app.navigation3.ClubDestination
import app.navigation3.HomeRoute
import app.navigation3.ScoresRoute
import app.navigation3.WhatsNewRoute
import app.navigation4.NavOptionsModifier
import app.navigation4.NavigatorBase
import app.navigation.NavigationConfig
import app.settings.DefaultTabType
import app.settings.SettingsStore
import app.tabs.TabsProvider
import app.teams4.FavoriteTeamResolver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NavigationTabsProvider(
    private val settingsPreferences: SettingsStore,
    private val defaultTabRepository: FavoriteTeamResolver,
    private val mainNavigationRepository: TabsProvider,
) {
    suspend fun observeNavigationTabs(): Flow<NavigationConfig> {
        return mainNavigationRepository.loadTabs().map {
            // Settings are read inside map, so they are queried on every emission rather than once
            // when the flow is created.
            val isOnBoardingCompleted = settingsPreferences.isOnBoardingFinished()
            val initialStartDestination = getStartDestinationFromSettings(isOnBoardingCompleted)
            NavigationConfig(it, initialStartDestination)
        }
    }

    private suspend fun getStartDestinationFromSettings(isOnBoardingCompleted: Boolean): NavigatorBase {
        // While onboarding is unfinished, the start destination is always WhatsNew, whatever
        // default tab is stored.
        return if (!isOnBoardingCompleted) {
            WhatsNewRoute(listOf(NavOptionsModifier.PopUpToStartOption))
        } else {
            return when (defaultTabRepository.loadSelectedTeamType()) {
                DefaultTabType.NHL_LATEST -> HomeRoute(listOf(NavOptionsModifier.PopUpToStartOption))
                // When loadFavoriteTeam returns null, TEAM falls back to Home instead of a club
                // destination.
                DefaultTabType.TEAM -> {
                    defaultTabRepository.loadFavoriteTeam()
                        ?.let { ClubDestination(listOf(NavOptionsModifier.PopUpToStartOption), it) }
                        ?: HomeRoute(listOf(NavOptionsModifier.PopUpToStartOption))
                }

                // Any tab type not matched above lands on Home.
                DefaultTabType.SCORES -> ScoresRoute(listOf(NavOptionsModifier.PopUpToStartOption))
                else -> HomeRoute(listOf(NavOptionsModifier.PopUpToStartOption))
            }
        }
    }
}
