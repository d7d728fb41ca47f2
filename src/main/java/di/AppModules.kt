package di

import stats.StatsApi
import app.elvivex.ElviVexViewModel
import app.elvivex.StatsViewModel
import app.stats.state.ScreenViewModel
import app.stats2.FiltersInteractor
import app.stats2.StatsApiHolder
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import kotlin.reflect.KClass
import domain.ApiClient
import domain.Client
import domain.Facade
import domain.GetCurrentSeasonMetaDataUseCase
import domain.Gateway
import domain.Provider

/**
 * Every binding here uses the same qualifier, so each class is resolved by its type alone and
 * registering a second binding for one of these types under this qualifier would clash with the
 * first.
 */
object AppModules {
    val appModule: g60.a_2 = l60.a_2.a {
            val qualifier = j60.b_2.e
            val elviVexViewModelKClass = ElviVexViewModel::class
            val elviVexViewModelTypes = emptyList<KClass<*>>()
            val elviVexViewModelDefinition = c60.a_2(qualifier, elviVexViewModelKClass, {
                // Dependencies are fetched by type before construction; the constructor takes
                // filtersInteractor and teamsRepository ahead of favoriteTeamsManager, so the
                // argument order differs from the fetch order.
                val getCurrentSeasonMetaDataUseCase = b(null, null, GetCurrentSeasonMetaDataUseCase::class) as GetCurrentSeasonMetaDataUseCase
                val facade = b(null, null, Facade::class) as Facade
                val client = b(null, null, Client::class) as Client
                val favoriteTeamsManager = b(null, null, FavoriteTeamsManager::class) as FavoriteTeamsManager
                val filtersInteractor = b(null, null, FiltersInteractor::class) as FiltersInteractor
                val teamsRepository = b(null, null, TeamsRepository::class) as TeamsRepository
                ElviVexViewModel(getCurrentSeasonMetaDataUseCase, facade, client, filtersInteractor, teamsRepository, favoriteTeamsManager)
            }, c60.d_2.Factory, elviVexViewModelTypes)
            // Factory bindings build a new view model on every lookup; registration order does not
            // matter because dependencies are resolved lazily when the lambda runs.
            a(e60.a_2(elviVexViewModelDefinition))
            val screenViewModelKClass = ScreenViewModel::class
            val screenViewModelTypes = emptyList<KClass<*>>()
            val screenViewModelDefinition = c60.a_2(qualifier, screenViewModelKClass, {
                // The arguments are resolved in constructor order, and any type missing from the
                // graph fails at this lookup rather than when the module is loaded.
                ScreenViewModel(b(null, null, TeamsRepository::class) as TeamsRepository, b(null, null, GetCurrentSeasonMetaDataUseCase::class) as GetCurrentSeasonMetaDataUseCase, b(null, null, Provider::class) as Provider, b(null, null, Gateway::class) as Gateway, b(null, null, ApiClient::class) as ApiClient, b(null, null, FiltersInteractor::class) as FiltersInteractor)
            }, c60.d_2.Factory, screenViewModelTypes)
            a(e60.a_2(screenViewModelDefinition))
            val statsViewModelKClass = StatsViewModel::class
            val statsViewModelTypes = emptyList<KClass<*>>()
            val statsViewModelDefinition = c60.a_2(qualifier, statsViewModelKClass, {
                StatsViewModel(b(null, null, TeamsRepository::class) as TeamsRepository, b(null, null, Provider::class) as Provider, b(null, null, Gateway::class) as Gateway, b(null, null, ApiClient::class) as ApiClient, b(null, null, FiltersInteractor::class) as FiltersInteractor)
            }, c60.d_2.Factory, statsViewModelTypes)
            a(e60.a_2(statsViewModelDefinition))
            val filtersInteractorKClass = FiltersInteractor::class
            val filtersInteractorTypes = emptyList<KClass<*>>()
            // FiltersInteractor is the only Singleton in this module, so every view model here
            // receives the same instance and shares its filter state; switching it to Factory
            // would give each screen its own copy.
            val filtersInteractorDefinition = c60.a_2(qualifier, filtersInteractorKClass, { FiltersInteractor() }, c60.d_2.Singleton, filtersInteractorTypes)
            val filtersInteractorFactory = e60.e_2(filtersInteractorDefinition)
            a(filtersInteractorFactory)
            // The singleton is prepared for eager creation when the module is created at start
            if (a) {
                b(filtersInteractorFactory)
            }
            val statsApiHolderKClass = StatsApiHolder::class
            val statsApiHolderTypes = emptyList<KClass<*>>()
            // StatsApiHolder is a Factory, so each lookup builds a new holder around whatever
            // StatsApi binding is found outside this module.
            val statsApiHolderDefinition = c60.a_2(qualifier, statsApiHolderKClass, { StatsApiHolder(b(null, null, StatsApi::class) as StatsApi) }, c60.d_2.Factory, statsApiHolderTypes)
            a(e60.a_2(statsApiHolderDefinition))
            val clientKClass = Client::class
            val clientTypes = emptyList<KClass<*>>()
            // Client, Provider, Gateway, ApiClient, Facade and the use case below all wrap
            // StatsApiHolder, and being Factory bindings, each lookup creates a new holder as well
            // as a new wrapper.
            val clientDefinition = c60.a_2(qualifier, clientKClass, { Client(b(null, null, StatsApiHolder::class) as StatsApiHolder) }, c60.d_2.Factory, clientTypes)
            a(e60.a_2(clientDefinition))
            val providerKClass = Provider::class
            val providerTypes = emptyList<KClass<*>>()
            val providerDefinition = c60.a_2(qualifier, providerKClass, { Provider(b(null, null, StatsApiHolder::class) as StatsApiHolder) }, c60.d_2.Factory, providerTypes)
            a(e60.a_2(providerDefinition))
            val gatewayKClass = Gateway::class
            val gatewayTypes = emptyList<KClass<*>>()
            val gatewayDefinition = c60.a_2(qualifier, gatewayKClass, { Gateway(b(null, null, StatsApiHolder::class) as StatsApiHolder) }, c60.d_2.Factory, gatewayTypes)
            a(e60.a_2(gatewayDefinition))
            val apiClientKClass = ApiClient::class
            val apiClientTypes = emptyList<KClass<*>>()
            val apiClientDefinition = c60.a_2(qualifier, apiClientKClass, { ApiClient(b(null, null, StatsApiHolder::class) as StatsApiHolder) }, c60.d_2.Factory, apiClientTypes)
            a(e60.a_2(apiClientDefinition))
            val facadeKClass = Facade::class
            val facadeTypes = emptyList<KClass<*>>()
            val facadeDefinition = c60.a_2(qualifier, facadeKClass, { Facade(b(null, null, StatsApiHolder::class) as StatsApiHolder) }, c60.d_2.Factory, facadeTypes)
            a(e60.a_2(facadeDefinition))
            val getCurrentSeasonMetaDataUseCaseKClass = GetCurrentSeasonMetaDataUseCase::class
            val getCurrentSeasonMetaDataUseCaseTypes = emptyList<KClass<*>>()
            val getCurrentSeasonMetaDataUseCaseDefinition = c60.a_2(qualifier, getCurrentSeasonMetaDataUseCaseKClass, { GetCurrentSeasonMetaDataUseCase(b(null, null, StatsApiHolder::class) as StatsApiHolder) }, c60.d_2.Factory, getCurrentSeasonMetaDataUseCaseTypes)
            a(e60.a_2(getCurrentSeasonMetaDataUseCaseDefinition))
        }
}
