package app.di

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.registry.ScopeRegistry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory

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
        // Every definition is registered as a factory in the root scope.
        val rootQualifier = ScopeRegistry.rootScopeQualifier
        // Factory kind means every lookup builds a fresh instance, so nothing registered here is
        // shared.
        val kind = Kind.Factory

        // The definition object names need not match the type they build; this one builds
        // StandingsViewModel.
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(rootQualifier, StandingsViewModel::class, null, RecapViewModelDefinition, kind, emptyList())
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(rootQualifier, PlayoffsViewModel::class, null, SessionStateFactory, kind, emptyList())
            )
        )
        module.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(rootQualifier, DraftViewModel::class, null, ContentStateFactory, kind, emptyList())
            )
        )
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, StandingsApiHolder::class, null, DataSourceFactory, kind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, RegionSelector::class, null, GameCenterServiceFactory, kind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, RegionFinder::class, null, GameCenterMapperFactory, kind, emptyList())))
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, RegionPartitioner::class, null, GameCenterCacheFactory, kind, emptyList())))
        // GameCenterCache is a factory too, so each consumer gets its own empty cache rather than
        // a shared one.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, GameCenterCache::class, null, EmptyDefinitionFactory, kind, emptyList())))
        // StandingsLoader needs StandingsApiHolder, which is registered above in this same module.
        module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(rootQualifier, StandingsLoader::class, null, GameCenterViewModelFactory, kind, emptyList())))
    }
}
