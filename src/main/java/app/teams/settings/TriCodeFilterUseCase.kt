/*
 * Builds the full ordered team list and, when a favorite team is set, drops it by matching
 * tri-codes.
 */
package app.teams.settings

import app.domain.Team
import app.teams4.FavoriteTeamsManager
import javax.inject.Inject

class TriCodeFilterUseCase @Inject constructor(
    val teamsSettingsRepository: FavoriteTeamsManager,
) {
    suspend fun loadFilteredTeams(): List<Team> {
        val teams = teamsSettingsRepository.orderedFavoriteTeams(favoritesOnly = false)

        val favouriteTeam = teamsSettingsRepository.findFavoriteTeam()
            ?: return teams

        // The list is fetched a second time here rather than reusing teams; with favorite B and
        // ordered A, B, C the result is A, C, and every team sharing B's triCode is removed.
        return teamsSettingsRepository
            .orderedFavoriteTeams(favoritesOnly = false)
            .filter { it.triCode != favouriteTeam.triCode }
    }
}
