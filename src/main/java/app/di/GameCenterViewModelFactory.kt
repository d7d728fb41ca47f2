package app.di

import app.standings2.StandingsApiHolder
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import unnamed.StandingsLoader

/**
 * Uses TeamsRepository from app.teams4, which is a different type from team.data.TeamRepository
 * used elsewhere.
 */
object GameCenterViewModelFactory : (k60.a_2, h60.a_2) -> StandingsLoader {
    override fun invoke(scope: k60.a_2, parameters: h60.a_2): StandingsLoader {
        return StandingsLoader(
            scope.b(null, null, TeamsRepository::class) as TeamsRepository,
            scope.b(null, null, StandingsApiHolder::class) as StandingsApiHolder,
            scope.b(null, null, FavoriteTeamsManager::class) as FavoriteTeamsManager,
        )
    }
}
