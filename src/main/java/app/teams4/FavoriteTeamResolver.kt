/*
 * Reads and writes the default-tab setting and finds the favorite team by matching the stored
 * tri-code against the team list that TeamsRepository returns.
 */
package app.teams4

import app.domain.LeagueTeam
import app.settings.SettingsStore
import app.settings.DefaultTabType

class FavoriteTeamResolver(
    private val teamsRepository: TeamsRepository,
    private val settingsPreferences: SettingsStore,
) {

    suspend fun loadSelectedTeamType(): DefaultTabType? {
        // Returns null when no value is stored or when the stored value matches no enum name
        // exactly.
        return settingsPreferences.getDefaultTab()?.let { t -> DefaultTabType.values().firstOrNull { it.name == t } }
    }

    suspend fun setDefaultTabType(type: DefaultTabType, triCode: String?) {
        settingsPreferences.setDefaultTab(type, triCode)
    }

    suspend fun loadFavoriteTeam(): LeagueTeam? {
        val teams = teamsRepository.searchTeamsSortedByName()
        // The stored tri-code is read again for every team and compared case-sensitively
        return teams.find { it.triCode.equals(settingsPreferences.getTeamTriCodeDefaultTab(), false) }
    }
}
