/*
 * Builds the loaded team-filter state for the draft tracker. It reverses the client's seasons,
 * maps followed teams and the selected season's teams into SeasonMetaData, then splits them.
 * Followed teams leave the available list, or are flagged inactive when that season lacks them.
 * The selected list starts with a league-wide entry followed by the followed teams, and the first
 * reversed season becomes the selection.
 */
package app.draft4

import app.leaders.TeamFilterState.TeamFilterLoaded
import app.stats4.Client
import app.season.SeasonMetaData
import app.stats.SeasonType
import app.stats.StatsSeasonMeta
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import app.ixvenix.TeamLogoResource
import app.ixvenix.localizedFullName

suspend fun loadDraftTracker(
    statsSeason: StatsSeasonMeta,
    client: Client,
    teamsRepository: TeamsRepository,
    favoriteTeamsManager: FavoriteTeamsManager,
): TeamFilterLoaded {
    // Seasons
    val availableSeasons = client()
    // The last season from the client comes first here; selectedSeason below calls first(), which
    // throws if the client returns no seasons.
    val seasonsList = availableSeasons.asReversed()

    // Followed Teams
    val favoritesTeamList = mutableListOf<SeasonMetaData>()
    val favoriteTeamList = favoriteTeamsManager.orderedFavoriteTeams(favoritesOnly = false)
    favoriteTeamList.forEach { favoriteTeam ->
        favoritesTeamList.add(
            SeasonMetaData(
                nhlId = favoriteTeam.nhlId,
                teamName = favoriteTeam.localizedFullName,
                teamLogo = TeamLogoResource.GameTeamLogoResource(favoriteTeam),
                teamTriCode = favoriteTeam.triCode,
            )
        )
    }

    val statsSeasonTeamList = statsSeason.teams
    // Add available teams from current selected season
    val availableTeams = mutableListOf<SeasonMetaData>()
    // Order follows the stats name, not the displayed name, which may be localized and differ.
    statsSeasonTeamList.sortedBy { it.name }.forEach { stat ->
        val theme = teamsRepository.findTeamWithConfig(triCode = stat.abbrev)
        // Falls back to the stats name when no configured team matches the abbreviation.
        val teamName = theme?.localizedFullName ?: stat.name
        availableTeams.add(
            SeasonMetaData(
                nhlId = stat.id,
                teamName = teamName,
                teamLogo = TeamLogoResource.RemoteLogoResource(stat.logoUrl),
                teamTriCode = stat.abbrev,
            )
        )
    }

    // Drop followed teams from the available list; followed teams missing from it become inactive
    favoritesTeamList.forEach { favoriteTeam ->
        val availableTeam =
            availableTeams.find { listTeam -> favoriteTeam.nhlId == listTeam.nhlId }
        // Matching is by nhlId only; an unmatched followed team stays in the selected list but is
        // marked inactive.
        if (availableTeam == null) {
            favoriteTeam.isTeamActive = false
        } else {
            availableTeams.remove(availableTeam)
        }
    }

    // The league-wide entry uses id -1 and always sits first, ahead of followed teams.
    val selectedTeamList = mutableListOf<SeasonMetaData>()
    // Manually insert the league-wide option
    selectedTeamList.add(
        SeasonMetaData(
            nhlId = -1,
            teamName = "Example Puck Association",
            teamLogo = null,
            teamTriCode = null,
        )
    )
    selectedTeamList.addAll(elements = favoritesTeamList)

    return TeamFilterLoaded(
        availableTeams,
        selectedTeamList,
        seasonsList,
        selectedSeason = seasonsList.first(),
        isRegularSeasonSelected = statsSeason.statsSeasonStage != SeasonType.PLAYOFFS,
    )
}
