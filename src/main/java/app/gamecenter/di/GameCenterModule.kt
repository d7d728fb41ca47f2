/*
 * Registers Koin bindings for team and event code. TeamsRepository wraps the single
 * TeamRepository, which needs a GameCenterApiService resolvable from the graph.
 */
package app.gamecenter.di

import app.store.EventStore
import app.store.TeamListViewModel
import app.teams4.FavoriteTeamResolver
import app.teams4.FavoriteTeamsManager
import app.teams4.TeamsRepository
import network.GameCenterApiService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import team.data.TeamRepository

object GameCenterModule {
    val gameCenterModule = module {
        // Kept as one shared instance.
        single { TeamRepository(get<GameCenterApiService>()) }
        viewModel { EventStore() }
        viewModel { TeamListViewModel(get(), get()) }
        single { TeamsRepository(get<TeamRepository>()) }
        // Builds a new manager on every injection, with each get() resolved by type.
        factory { FavoriteTeamsManager(get(), get(), get(), get()) }
        factory { FavoriteTeamResolver(get(), get()) }
    }
}
