package di

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.registry.ScopeRegistry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory

import stats.StatsApi
import app.elvivex.ElviVexViewModel
import app.elvivex.StatsViewModel
import app.stats.state.ScreenViewModel
import app.stats2.FiltersInteractor
import app.stats2.StatsApiHolder
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import kotlin.reflect.KClass
import app.stats4.ApiClient
import app.stats4.Client
import app.stats4.Facade
import app.stats4.GetCurrentSeasonMetaDataUseCase
import app.stats4.Gateway
import app.stats4.Provider

/**
 * Every binding here uses the same qualifier, so each class is resolved by its type alone and
 * registering a second binding for one of these types under this qualifier would clash with the
 * first.
 */
object AppModules {
    val appModule: Module = module {
            val qualifier = ScopeRegistry.rootScopeQualifier
            val elviVexViewModelKClass = ElviVexViewModel::class
            val elviVexViewModelTypes = emptyList<KClass<*>>()
            val elviVexViewModelDefinition = BeanDefinition(qualifier, elviVexViewModelKClass, null, {
                // Dependencies are fetched by type before construction; the constructor takes
                // filtersInteractor and teamsRepository ahead of favoriteTeamsManager, so the
                // argument order differs from the fetch order.
                val getCurrentSeasonMetaDataUseCase = get<GetCurrentSeasonMetaDataUseCase>()
                val facade = get<Facade>()
                val client = get<Client>()
                val favoriteTeamsManager = get<FavoriteTeamsManager>()
                val filtersInteractor = get<FiltersInteractor>()
                val teamsRepository = get<TeamsRepository>()
                ElviVexViewModel(getCurrentSeasonMetaDataUseCase, facade, client, filtersInteractor, teamsRepository, favoriteTeamsManager)
            }, Kind.Factory, elviVexViewModelTypes)
            // Factory bindings build a new view model on every lookup; registration order does not
            // matter because dependencies are resolved lazily when the lambda runs.
            indexPrimaryType(FactoryInstanceFactory(elviVexViewModelDefinition))
            val screenViewModelKClass = ScreenViewModel::class
            val screenViewModelTypes = emptyList<KClass<*>>()
            val screenViewModelDefinition = BeanDefinition(qualifier, screenViewModelKClass, null, {
                // The arguments are resolved in constructor order, and any type missing from the
                // graph fails at this lookup rather than when the module is loaded.
                ScreenViewModel(get<TeamsRepository>(), get<GetCurrentSeasonMetaDataUseCase>(), get<Provider>(), get<Gateway>(), get<ApiClient>(), get<FiltersInteractor>())
            }, Kind.Factory, screenViewModelTypes)
            indexPrimaryType(FactoryInstanceFactory(screenViewModelDefinition))
            val statsViewModelKClass = StatsViewModel::class
            val statsViewModelTypes = emptyList<KClass<*>>()
            val statsViewModelDefinition = BeanDefinition(qualifier, statsViewModelKClass, null, {
                StatsViewModel(get<TeamsRepository>(), get<Provider>(), get<Gateway>(), get<ApiClient>(), get<FiltersInteractor>())
            }, Kind.Factory, statsViewModelTypes)
            indexPrimaryType(FactoryInstanceFactory(statsViewModelDefinition))
            val filtersInteractorKClass = FiltersInteractor::class
            val filtersInteractorTypes = emptyList<KClass<*>>()
            // FiltersInteractor is the only Singleton in this module, so every view model here
            // receives the same instance and shares its filter state; switching it to Factory
            // would give each screen its own copy.
            val filtersInteractorDefinition = BeanDefinition(qualifier, filtersInteractorKClass, null, { FiltersInteractor() }, Kind.Singleton, filtersInteractorTypes)
            val filtersInteractorFactory = SingleInstanceFactory(filtersInteractorDefinition)
            indexPrimaryType(filtersInteractorFactory)
            // The singleton is prepared for eager creation when the module is created at start
            if (_createdAtStart) {
                prepareForCreationAtStart(filtersInteractorFactory)
            }
            val statsApiHolderKClass = StatsApiHolder::class
            val statsApiHolderTypes = emptyList<KClass<*>>()
            // StatsApiHolder is a Factory, so each lookup builds a new holder around whatever
            // StatsApi binding is found outside this module.
            val statsApiHolderDefinition = BeanDefinition(qualifier, statsApiHolderKClass, null, { StatsApiHolder(get<StatsApi>()) }, Kind.Factory, statsApiHolderTypes)
            indexPrimaryType(FactoryInstanceFactory(statsApiHolderDefinition))
            val clientKClass = Client::class
            val clientTypes = emptyList<KClass<*>>()
            // Client, Provider, Gateway, ApiClient, Facade and the use case below all wrap
            // StatsApiHolder, and being Factory bindings, each lookup creates a new holder as well
            // as a new wrapper.
            val clientDefinition = BeanDefinition(qualifier, clientKClass, null, { Client(get<StatsApiHolder>()) }, Kind.Factory, clientTypes)
            indexPrimaryType(FactoryInstanceFactory(clientDefinition))
            val providerKClass = Provider::class
            val providerTypes = emptyList<KClass<*>>()
            val providerDefinition = BeanDefinition(qualifier, providerKClass, null, { Provider(get<StatsApiHolder>()) }, Kind.Factory, providerTypes)
            indexPrimaryType(FactoryInstanceFactory(providerDefinition))
            val gatewayKClass = Gateway::class
            val gatewayTypes = emptyList<KClass<*>>()
            val gatewayDefinition = BeanDefinition(qualifier, gatewayKClass, null, { Gateway(get<StatsApiHolder>()) }, Kind.Factory, gatewayTypes)
            indexPrimaryType(FactoryInstanceFactory(gatewayDefinition))
            val apiClientKClass = ApiClient::class
            val apiClientTypes = emptyList<KClass<*>>()
            val apiClientDefinition = BeanDefinition(qualifier, apiClientKClass, null, { ApiClient(get<StatsApiHolder>()) }, Kind.Factory, apiClientTypes)
            indexPrimaryType(FactoryInstanceFactory(apiClientDefinition))
            val facadeKClass = Facade::class
            val facadeTypes = emptyList<KClass<*>>()
            val facadeDefinition = BeanDefinition(qualifier, facadeKClass, null, { Facade(get<StatsApiHolder>()) }, Kind.Factory, facadeTypes)
            indexPrimaryType(FactoryInstanceFactory(facadeDefinition))
            val getCurrentSeasonMetaDataUseCaseKClass = GetCurrentSeasonMetaDataUseCase::class
            val getCurrentSeasonMetaDataUseCaseTypes = emptyList<KClass<*>>()
            val getCurrentSeasonMetaDataUseCaseDefinition = BeanDefinition(qualifier, getCurrentSeasonMetaDataUseCaseKClass, null, { GetCurrentSeasonMetaDataUseCase(get<StatsApiHolder>()) }, Kind.Factory, getCurrentSeasonMetaDataUseCaseTypes)
            indexPrimaryType(FactoryInstanceFactory(getCurrentSeasonMetaDataUseCaseDefinition))
        }
}
