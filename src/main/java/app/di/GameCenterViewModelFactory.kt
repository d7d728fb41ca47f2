/*
 * Builds a StandingsLoader from three dependencies resolved from the scope. The StandingsApiHolder
 * comes from DataSourceFactory, so each loader gets a fresh holder. TeamsRepository here is the
 * app.teams4 type, not team.data.TeamRepository.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import app.standings2.StandingsApiHolder
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import unnamed.StandingsLoader

object GameCenterViewModelFactory : (Scope, ParametersHolder) -> StandingsLoader {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StandingsLoader {
        return StandingsLoader(
            scope.get<TeamsRepository>(),
            scope.get<StandingsApiHolder>(),
            scope.get<FavoriteTeamsManager>(),
        )
    }
}
