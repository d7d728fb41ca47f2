/*
 * Koin definitions that build three screen view models from a shared filter interactor and from
 * stats-access classes, each wrapping a StatsApiHolder. Everything except FiltersInteractor is a
 * factory, so each resolution builds fresh objects down the chain. StatsApi, TeamsRepository and
 * FavoriteTeamsManager are not defined here, so resolution needs them defined elsewhere.
 */
package di

import org.koin.core.module.Module
import org.koin.dsl.module

import stats.StatsApi
import app.elvivex.ElviVexViewModel
import app.elvivex.StatsViewModel
import app.stats.state.ScreenViewModel
import app.stats2.FiltersInteractor
import app.stats2.StatsApiHolder
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import app.stats4.ApiClient
import app.stats4.Client
import app.stats4.Facade
import app.stats4.GetCurrentSeasonMetaDataUseCase
import app.stats4.Gateway
import app.stats4.Provider

object AppModules {
    val appModule: Module = module {
            // Dependencies are resolved into locals first, and the constructor takes them by
            // position, not in the order they were fetched.
            factory {
                val getCurrentSeasonMetaDataUseCase = get<GetCurrentSeasonMetaDataUseCase>()
                val facade = get<Facade>()
                val client = get<Client>()
                val favoriteTeamsManager = get<FavoriteTeamsManager>()
                val filtersInteractor = get<FiltersInteractor>()
                val teamsRepository = get<TeamsRepository>()
                ElviVexViewModel(getCurrentSeasonMetaDataUseCase, facade, client, filtersInteractor, teamsRepository, favoriteTeamsManager)
            }
            factory {
                ScreenViewModel(get<TeamsRepository>(), get<GetCurrentSeasonMetaDataUseCase>(), get<Provider>(), get<Gateway>(), get<ApiClient>(), get<FiltersInteractor>())
            }
            factory {
                StatsViewModel(get<TeamsRepository>(), get<Provider>(), get<Gateway>(), get<ApiClient>(), get<FiltersInteractor>())
            }
            // As a single, one instance exists per Koin container, so all three view models
            // receive the same FiltersInteractor.
            single { FiltersInteractor() }
            // Because this is a factory, each of the six wrappers below gets its own
            // StatsApiHolder, all built around the StatsApi Koin supplies.
            factory { StatsApiHolder(get<StatsApi>()) }
            factory { Client(get<StatsApiHolder>()) }
            factory { Provider(get<StatsApiHolder>()) }
            factory { Gateway(get<StatsApiHolder>()) }
            factory { ApiClient(get<StatsApiHolder>()) }
            factory { Facade(get<StatsApiHolder>()) }
            factory { GetCurrentSeasonMetaDataUseCase(get<StatsApiHolder>()) }
        }
}
