/*
 * Looks up league teams in the static LeagueTeam list and attaches each team's config from the
 * injected TeamRepository by writing it onto the shared team object. Tri-code lookups ignore case.
 * Searches keep only teams whose config shows them in the team list, then filter by text and sort.
 * Game teams fall back to a RemoteGameTeam when their tri-code is unknown.
 */
package app.teams4

import app.domain.RemoteGameTeam
import app.domain.Team
import app.domain.LeagueTeam
import app.gamestate2.TeamSummary
import app.ixvenix.fullEnglishName
import app.ixvenix.localizedFullName
import team.data.TeamRepository

class TeamsRepository(
    private val contentConfigRepository: TeamRepository
) {

    /**
     * Throws NoSuchElementException when no team has this tri-code, whereas findTeamWithConfig
     * returns null.
     */
    suspend fun loadTeamWithConfig(triCode: String): LeagueTeam = LeagueTeam.Companion.allTeams
        .first { it.triCode.equals(triCode, true) }
        .also { it.teamConfig = contentConfigRepository.findTeam(it, true) }

    suspend fun findTeamWithConfig(triCode: String): LeagueTeam? =
        LeagueTeam.Companion.allTeams
            .firstOrNull { it.triCode.equals(triCode, true) }
            ?.also { it.teamConfig = contentConfigRepository.findTeam(it, true) }

    suspend fun buildTeamFromInfo(info: TeamSummary): Team {
        val triCode = info.abbrev
        // A tri-code missing from the league list yields a RemoteGameTeam built from the summary,
        // with an empty logo URL if the summary has none.
        return findTeamWithConfig(triCode)
            ?: RemoteGameTeam(
                teamName = info.teamName,
                triCode = triCode,
                nhlId = info.teamId,
                logoUrl = info.logo ?: "",
                logos = info.logos
            )
    }

    suspend fun searchTeamsSortedByName(searchString: String = ""): List<LeagueTeam> =
        searchTeams(searchString, LeagueTeam::fullEnglishName)

    /**
     * Loads the config of every team, keeps the teams whose config shows them in the team list,
     * filters them by [searchString] unless it is blank and sorts them by [key].
     */
    suspend fun searchTeams(searchString: String = "", key: (LeagueTeam) -> Comparable<*>?): List<LeagueTeam> =
        LeagueTeam.allTeams
            .filter { team ->
                val config = contentConfigRepository.findTeam(team, true)
                // The config is stored on every team checked, even the ones this filter then
                // drops.
                team.teamConfig = config
                config.showsInTeamList
            }
            .let { teams ->
                if (searchString.isBlank()) teams
                else teams.filter { it.localizedFullName.contains(searchString.trim(), true) || it.triCode.contains(searchString.trim(), true) || it.locationName.contains(searchString.trim(), true) }
            }
            .sortedWith(compareBy(key))
}
