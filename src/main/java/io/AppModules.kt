/*
 * Declares, in one Koin module, how each screen's view model and the classes behind it are built.
 * Each get() is resolved by type only when an instance is requested, so declaration order inside
 * the module does not matter. viewModel entries are tied to their Android owner's lifecycle,
 * factory entries are rebuilt on every request, and single entries are created once and shared.
 */
package io

import app.carousel.ClubViewModel
import app.carousel.AlbeVikViewModel
import app.carousel.TeamViewModel
import app.carousel.ThumbGridViewModel
import app.carousel.TileCarouselViewModel
import app.carousel.TileViewModel
import app.carousel.VerticalCarouselViewModel
import app.carousel2.CarouselRepository
import app.carousel2.CarouselViewModel
import app.content.api.ContentFetcher
import app.content3.ContentViewModel
import app.draft3.DraftBoardBuilder
import app.teams.viewmodel.FollowedTeamsViewModel
import app.more.SettingsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.roster.fetch.RosterRepository
import app.schedule.GameDayViewModel
import app.schedule.ScheduleWeekLoader
import schedule2.ClubScheduleViewModel
import schedule2.ScheduleRepository
import app.stories.StoriesViewModel
import teams.TeamsViewModel
import teams2.TeamsSettingViewModel
import tickets2.ConnectionManager
import tickets2.SessionManager

// Koin bindings for the screens' view models and the repositories and services behind them.
val appModule = module {

    // A parameter type bound nowhere in the loaded modules fails only when this view model is
    // first requested, not at startup.
    viewModel { ContentViewModel(get(), get()) }

    viewModel { TeamViewModel(get()) }

    viewModel { AlbeVikViewModel(get(), get(),get()) }

    viewModel { TileViewModel(get()) }

    viewModel { VerticalCarouselViewModel(get()) }

    viewModel { CarouselViewModel(get()) }

    viewModel { ThumbGridViewModel(get()) }

    viewModel { TileCarouselViewModel(get()) }

    viewModel { ClubViewModel(get (),get(),get()) }

    // Takes no injected dependencies.
    viewModel { StoriesViewModel() }

    viewModel { SettingsViewModel(get()) }

    // Each consumer gets its own repository instance.
    factory { CarouselRepository(get()) }

    factory { ContentFetcher(get()) }

    // Created lazily on first request, then the same instance is reused by every consumer.
    single { RosterRepository(get()) }

    single { DraftBoardBuilder(get(), get(), get(), get()) }

    // As singletons, any state these two managers hold is shared across all screens.
    single { ConnectionManager(get(), get()) }

    single { SessionManager(get(), get()) }

    viewModel { FollowedTeamsViewModel(get()) }

    viewModel { GameDayViewModel(get (),get(), get(), get()) }
    factory { ScheduleWeekLoader(get(), get(), get()) }

    viewModel { ClubScheduleViewModel(
            get (),
            get (),
            get(), get(), get()) }
    factory { ScheduleRepository(get ()) }

    viewModel { TeamsSettingViewModel(get ()) }

    viewModel { TeamsViewModel (get ()) }


}
