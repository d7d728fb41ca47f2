package gamescores

import app.domain.Team
import app.gamestate2.Game
import app.gamestate2.GameScheduleState
import app.gamestate2.GameScore
import app.gamestate2.GameState
import app.teams4.FavoriteTeamsManager

/**
 * Used to sort games in a game score.
 *
 * The order of the games is primarily decided by the followed teams and secondarily by the
 * [GameState]. Ties are broken by start time and then by game id.
 *
 * Game state order:
 * 1. On going games come first
 * 2. Pregame games after that
 * 3. Final & Official games last
 */
class OrderGameScoresUseCase(
    private val teamsSettingsRepository: FavoriteTeamsManager
) {
    suspend fun orderGameScores(gameScore: GameScore): GameScore {
        val followedTeams = teamsSettingsRepository.orderedFavoriteTeams(favoritesOnly = false)
        val followingSettings = teamsSettingsRepository.findFavoriteTeam()

        // Fails fast when a favorite exists but is absent from the followed list, since priority
        // tiers assume the favorite is also followed.
        check(followingSettings == null || followedTeams.contains(followingSettings)) {
            "favorite must be included in followed teams"
        }

        // Higher priority sorts first; start time and then id make the order deterministic for
        // equal priorities.
        val comparator = compareByDescending<Game> { game ->
            gamePriority(game, followingSettings, followedTeams)
        }.thenBy { game -> game.startTimeUTC }
            .thenBy { game -> game.id }

        return gameScore.copy(
            games = gameScore.games.sortedWith(comparator)
        )
    }

    private fun gamePriority(
        game: Game,
        favoriteTeam: Team?,
        followedTeams: List<Team>
    ): Int {
        val awayTriCode = game.awayTeam.abbrev
        val homeTriCode = game.homeTeam.abbrev

        // A null favorite compares its tri-code as null, so this is true only if a team's tri-code
        // is itself null.
        val isFollowedTeamGame = awayTriCode == favoriteTeam?.triCode ||
                homeTriCode == favoriteTeam?.triCode

        val isGameWithFollowedTeam = followedTeams.any {
            it.triCode == homeTriCode || it.triCode == awayTriCode
        }

        // Team tiers (10000, 1000) outweigh the state adjustments, except cancellation, whose
        // -10000 can cancel the favorite bonus.
        var priority = 0

        if (isFollowedTeamGame) {
            priority = 10000
        } else if (isGameWithFollowedTeam) {
            priority = 1000
        }

        val gameState = game.gameState
        val gameScheduleState = game.gameScheduleState

        if (gameState?.isOnGoingGame() == true) {
            priority += 100
        } else if (gameState?.isUpcomingGame() == true) {
            priority += 10
        }

        // TBD is added on top of the state bonus, so an upcoming TBD game scores 20 over the base.
        if (gameScheduleState == GameScheduleState.TBD) {
            priority += 10
        }

        // Only the first matching branch applies; a suspended game in state OVER loses 1, not 100.
        if (gameState == GameState.OVER) {
            priority -= 1
        } else if (gameState == GameState.OFFICIAL) {
            priority -= 10
        } else if (gameScheduleState == GameScheduleState.SUSPENDED) {
            priority -= 100
        } else if (gameScheduleState == GameScheduleState.POSTPONED) {
            priority -= 1000
        } else if (gameScheduleState == GameScheduleState.CANCELLED) {
            priority -= 10000
        }

        return priority
    }
}
