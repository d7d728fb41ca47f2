package app.draft4

import app.leaders.TeamFilterState.TeamFilterLoaded
import app.network.Client
import app.season.SeasonMetaData
import app.stats.SeasonType
import app.stats.StatsSeason
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import app.ixvenix.TeamLogoResource
import app.ixvenix.localizedFullName

suspend fun loadDraftTracker(
    statsSeason: StatsSeason,
    client: Client,
    teamsRepository: TeamsRepository,
    favoriteTeamsManager: FavoriteTeamsManager,
): TeamFilterLoaded {
    // Seasons
    val availableSeasons = client.seasonApi.seasons.fetchSeasons()
    // The seasons are reversed so that the selected season is the first element; an empty list
    // makes first() throw.
    val seasonsList = availableSeasons.asReversed()

    // Followed Teams
    val favoritesTeamList = mutableListOf<SeasonMetaData>()
    // Followed teams keep their stored order and use local team logos.
    val favoriteTeamList = favoriteTeamsManager.orderedFavoriteTeams()
    favoriteTeamList.forEach { favoriteTeam ->
        favoritesTeamList.add(
            SeasonMetaData(
                teamId = favoriteTeam.nhlId,
                label = favoriteTeam.localizedFullName(),
                logoResource = TeamLogoResource.GameTeamLogoResource(favoriteTeam),
                teamAbbrev = favoriteTeam.triCode,
            )
        )
    }

    val statsSeasonTeamList = statsSeason.teams
    // Add available teams from current selected season
    val availableTeams = mutableListOf<SeasonMetaData>()
    // Teams are sorted by name; the localized name is used where a configured team is found, the
    // raw stats name otherwise.
    statsSeasonTeamList.sortedBy { it.name }.forEach { stat ->
        val theme = teamsRepository.findTeamWithConfig(abbrev = stat.abbrev)
        val teamName = theme?.localizedFullName() ?: stat.name
        availableTeams.add(
            SeasonMetaData(
                teamId = stat.id,
                label = teamName,
                logoResource = TeamLogoResource.RemoteLogoResource(stat.logo),
                teamAbbrev = stat.abbrev,
            )
        )
    }

    // Drop followed teams from the available list; followed teams missing from it become inactive
    favoritesTeamList.forEach { favoriteTeam ->
        val availableTeam =
            availableTeams.find { listTeam -> favoriteTeam.teamId == listTeam.teamId }
        // A followed team absent from this season stays selected but is marked inactive, and so is
        // never listed twice.
        if (availableTeam == null) {
            favoriteTeam.isTeamActive = false
        } else {
            availableTeams.remove(availableTeam)
        }
    }

    // The selected list always starts with the league-wide entry, whose id of -1 matches no team,
    // followed by the followed teams.
    val selectedTeamList = mutableListOf<SeasonMetaData>()
    // Manually insert the league-wide option
    selectedTeamList.add(
        SeasonMetaData(
            teamId = -1,
            label = "Example Puck Association",
            logoResource = null,
            teamAbbrev = null,
        )
    )
    selectedTeamList.addAll(elements = favoritesTeamList)

    return TeamFilterLoaded(
        availableTeams,
        selectedTeamList,
        seasonsList,
        selectedSeason = seasonsList.first(),
        selectedGameIsRegularSeason = statsSeason.gameType != SeasonType.PLAYOFFS,
    )
}
