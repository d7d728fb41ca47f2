package app.di

import app.region.GameCenterCache
import app.region.RegionFinder
import app.region.RegionPartitioner
import app.region.RegionSelector
import app.standings5.StandingsViewModel
import team.data.TeamRepository
import unnamed.StandingsLoader

object RecapViewModelDefinition : (k60.a_2, h60.a_2) -> StandingsViewModel {
    /**
     * Resolves six dependencies from the scope; any that is unregistered fails resolution before
     * the view model is built.
     */
    override fun invoke(scope: k60.a_2, parameters: h60.a_2): StandingsViewModel {
        // Argument order must match the StandingsViewModel constructor, because it is positional.
        return StandingsViewModel(
            scope.b(null, null, TeamRepository::class) as TeamRepository,
            scope.b(null, null, StandingsLoader::class) as StandingsLoader,
            scope.b(null, null, RegionFinder::class) as RegionFinder,
            scope.b(null, null, RegionSelector::class) as RegionSelector,
            scope.b(null, null, RegionPartitioner::class) as RegionPartitioner,
            scope.b(null, null, GameCenterCache::class) as GameCenterCache,
        )
    }
}
