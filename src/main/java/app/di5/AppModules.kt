/*
 * Koin module whose get() calls fill constructor arguments from other definitions in the graph.
 */
package app.di5

import app.config.AppConfigRepository
import app.flags.DefaultFlagHolder
import app.main.ui.NavigationViewModel
import app.navigation2.NavigationTabsProvider
import app.overlay.NoOpBridge
import app.tabs.TabsProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import state2.FlagHolder

val appModule: Module = module {
    viewModel { NavigationViewModel(get(), get()) }
    factory { NavigationTabsProvider(get(), get(), get()) }
    factory { TabsProvider(get(), get()) }

    // Each request builds a new NoOpBridge, while the single below always returns the same
    // DefaultFlagHolder.
    factory<AppConfigRepository> { NoOpBridge() }
    single<FlagHolder> { DefaultFlagHolder }
}
