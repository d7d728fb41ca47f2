/*
 * Passes the caller's sort-key selector to FavoriteTeamsManager.nonFavoriteTeams and returns that
 * suspending call's result unchanged.
 */
package app.teams.settings

import app.domain.Team
import app.teams4.FavoriteTeamsManager
import javax.inject.Inject

class TeamsSettingsLoader @Inject constructor(val teamsSettingsRepository : FavoriteTeamsManager) {
    suspend fun getTeams(sortOptions: (Team) -> Comparable<*>) = teamsSettingsRepository.nonFavoriteTeams(sortOptions)
}
