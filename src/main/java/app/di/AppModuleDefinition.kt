package app.di

import org.koin.core.module.Module

import app.standings2.StandingsApiHolder
import app.draft.DraftViewModel
import app.playoffs.PlayoffsViewModel
import app.region.GameCenterCache
import app.region.RegionFinder
import app.region.RegionPartitioner
import app.region.RegionSelector
import app.standings5.StandingsViewModel
import unnamed.StandingsLoader

/**
 * Registers each type with the function that builds it; all use the root qualifier and factory
 * kind.
 */
object AppModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Every definition is registered as a factory in the root scope. Factory kind means every
        // lookup builds a fresh instance, so nothing registered here is shared.
        // The definition object names need not match the type they build; this one builds
        // StandingsViewModel.
        module.factory<StandingsViewModel>(definition = RecapViewModelDefinition)
        module.factory<PlayoffsViewModel>(definition = SessionStateFactory)
        module.factory<DraftViewModel>(definition = ContentStateFactory)
        module.factory<StandingsApiHolder>(definition = DataSourceFactory)
        module.factory<RegionSelector>(definition = GameCenterServiceFactory)
        module.factory<RegionFinder>(definition = GameCenterMapperFactory)
        module.factory<RegionPartitioner>(definition = GameCenterCacheFactory)
        // GameCenterCache is a factory too, so each consumer gets its own empty cache rather than
        // a shared one.
        module.factory<GameCenterCache>(definition = EmptyDefinitionFactory)
        // StandingsLoader needs StandingsApiHolder, which is registered above in this same module.
        module.factory<StandingsLoader>(definition = GameCenterViewModelFactory)
    }
}
