/*
 * Builds filtered and ordered team lists by matching the repository's teams against the favorite
 * and followed tri-codes kept in the settings store, and writes changes to those settings. Each
 * read calls searchTeamsSortedByName and matches by triCode. prioritizeFavorite can move the one
 * favorite team to the front of a list. Each write updates the settings DataStore before notifying
 * the callback, analytics or user-properties handler.
 */
package app.teams4

import androidx.datastore.preferences.core.edit
import app.analytics.AnalyticsProvider
import app.domain.LeagueTeam as Team
import app.settings.FavoriteTeamUpdate
import app.settings.FirebaseUserPropertiesHandler
import app.settings.FollowedTeamsUpdate
import app.settings.SettingsStore
import app.team.TicketCallback
import app.ixvenix.fullEnglishName
import analytics.events.UserPropertyKey
import androidx.datastore.preferences.core.edit

class FavoriteTeamsManager(
    private val teamsRepository: TeamsRepository,
    private val settingsPreferences: SettingsStore,
    private val airshipPreferences: TicketCallback,
    private val userPreferences: FirebaseUserPropertiesHandler,
) {

    /**
     * Returns null when no team's triCode equals the stored favorite; the stored value is read
     * again for each team compared.
     */
    suspend fun findFavoriteTeam(): Team? = teamsRepository.searchTeamsSortedByName().firstOrNull {
        it.triCode == settingsPreferences.getFavouriteTeam()
    }

    suspend fun sortedFavoriteTeams(
        favoritesOnly: Boolean = false,
        sortKey: (Team) -> Comparable<*> = Team::fullEnglishName
    ): List<Team> =
        settingsPreferences.getFavouriteTeams().let { favoritesSet ->
            teamsRepository.searchTeamsSortedByName().filter { it.triCode in favoritesSet }
                .sortedWith(compareBy(sortKey)).prioritizeFavorite(favoritesOnly)
        }

    /**
     * Keeps the stored order of followed codes instead of sorting. Codes with no matching team are
     * dropped, and the repository is searched once per code.
     */
    suspend fun orderedFavoriteTeams(favoritesOnly: Boolean): List<Team> =
        settingsPreferences.getFavouriteTeams().mapNotNull { favoriteTriCode ->
            teamsRepository.searchTeamsSortedByName()
                .firstOrNull { it.triCode == favoriteTriCode }
        }
            .prioritizeFavorite(favoritesOnly)

    /**
     * Followed teams are removed by equality, so the result is every other team, sorted by
     * sortKey.
     */
    suspend fun nonFavoriteTeams(sortKey: (Team) -> Comparable<*>): List<Team> =
        teamsRepository.searchTeamsSortedByName()
            .minus(sortedFavoriteTeams(favoritesOnly = false).toSet())
            .sortedWith(compareBy(sortKey))

    /**
     * A null team is passed as null to the store update, the callback and the analytics property
     * alike.
     */
    suspend fun setFavoriteTeam(team: Team?) {
        settingsPreferences.getSettingsStore(settingsPreferences.context).edit(FavoriteTeamUpdate(team))
        airshipPreferences.onMessage(team?.triCode)
        AnalyticsProvider.analytics
            .setUserProperty(
                UserPropertyKey.TeamFavoritedKey.INSTANCE.key,
                team?.triCode
            )
    }

    suspend fun saveFavoriteTeams(teams: List<Team>) {
        settingsPreferences.getSettingsStore(settingsPreferences.context).edit(FollowedTeamsUpdate(teams))
        // Tri-codes are logged as a set, so duplicate teams appear once.
        userPreferences.logFollowedTeams(teams.map { it.triCode }.toSet())
    }

    /**
     * Reorder teams to put the user's favorite team first (when favoritesOnly is true).
     */
    private suspend fun List<Team>.prioritizeFavorite(favoritesOnly: Boolean): List<Team> {
        return if (favoritesOnly) {
            val favouriteTeam = findFavoriteTeam()
            // sortedBy on a Boolean puts false first and is stable. For [A, B, C] with favorite B,
            // the result is [B, A, C]. A favorite that is absent from the list leaves the order
            // unchanged.
            this.sortedBy { it != favouriteTeam }
        } else {
            this
        }
    }
}
