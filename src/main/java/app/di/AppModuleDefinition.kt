package app.di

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
object AppModuleDefinition : (g60.a_2) -> Unit {
    override fun invoke(module: g60.a_2) {
        // Every definition is registered as a factory in the root scope.
        val rootQualifier = j60.b_2.e
        // Factory kind means every lookup builds a fresh instance, so nothing registered here is
        // shared.
        val kind = c60.d_2.Factory

        // The definition object names need not match the type they build; this one builds
        // StandingsViewModel.
        module.a(
            e60.a_2(
                c60.a_2(rootQualifier, StandingsViewModel::class, RecapViewModelDefinition, kind, emptyList())
            )
        )
        module.a(
            e60.a_2(
                c60.a_2(rootQualifier, PlayoffsViewModel::class, SessionStateFactory, kind, emptyList())
            )
        )
        module.a(
            e60.a_2(
                c60.a_2(rootQualifier, DraftViewModel::class, ContentStateFactory, kind, emptyList())
            )
        )
        module.a(e60.a_2(c60.a_2(rootQualifier, StandingsApiHolder::class, DataSourceFactory, kind, emptyList())))
        module.a(e60.a_2(c60.a_2(rootQualifier, RegionSelector::class, GameCenterServiceFactory, kind, emptyList())))
        module.a(e60.a_2(c60.a_2(rootQualifier, RegionFinder::class, GameCenterMapperFactory, kind, emptyList())))
        module.a(e60.a_2(c60.a_2(rootQualifier, RegionPartitioner::class, GameCenterCacheFactory, kind, emptyList())))
        // GameCenterCache is a factory too, so each consumer gets its own empty cache rather than
        // a shared one.
        module.a(e60.a_2(c60.a_2(rootQualifier, GameCenterCache::class, EmptyDefinitionFactory, kind, emptyList())))
        // StandingsLoader needs StandingsApiHolder, which is registered above in this same module.
        module.a(e60.a_2(c60.a_2(rootQualifier, StandingsLoader::class, GameCenterViewModelFactory, kind, emptyList())))
    }
}
