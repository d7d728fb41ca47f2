/*
 * Injectable wrapper whose suspending getFavoriteTeam returns
 * FavoriteTeamsManager.findFavoriteTeam's result unchanged.
 */
package app.teams.settings

import app.teams4.FavoriteTeamsManager
import javax.inject.Inject

class TeamsSettingsHolder @Inject constructor(val teamsSettingsRepository : FavoriteTeamsManager) {
    suspend fun getFavoriteTeam() = teamsSettingsRepository.findFavoriteTeam()
}
