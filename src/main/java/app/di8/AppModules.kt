/*
 * Declares a Koin module of factory definitions, so each injection creates a new instance with
 * constructor arguments resolved through get().
 */
package app.di8

import app.config.ConfigItemsViewModel
import app.playlist.PlaylistRepository
import app.playlist.PlaylistViewModel
import org.koin.dsl.module

object AppModules {
    val koinModule = module {
        factory { PlaylistViewModel(get(), get()) }
        factory { PlaylistRepository(get()) }
        factory { ConfigItemsViewModel(get()) }
    }
}
