/*
 * Builds a StandingsViewModel by resolving six dependencies in constructor order. Resolving
 * StandingsLoader runs GameCenterViewModelFactory and then DataSourceFactory. Because
 * GameCenterCache is registered as a factory, each view model gets its own new cache.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import app.region.GameCenterCache
import app.region.RegionFinder
import app.region.RegionPartitioner
import app.region.RegionSelector
import app.standings5.StandingsViewModel
import team.data.TeamRepository
import unnamed.StandingsLoader

object RecapViewModelDefinition : (Scope, ParametersHolder) -> StandingsViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StandingsViewModel {
        return StandingsViewModel(
            scope.get<TeamRepository>(),
            scope.get<StandingsLoader>(),
            scope.get<RegionFinder>(),
            scope.get<RegionSelector>(),
            scope.get<RegionPartitioner>(),
            scope.get<GameCenterCache>(),
        )
    }
}
