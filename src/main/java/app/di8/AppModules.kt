package app.di8

import app.config.ConfigItemsViewModel
import app.playlist.PlaylistRepository
import app.playlist.PlaylistViewModel
import l60.a_2

/**
 * Each factory block builds a new object every time one is requested, so view models and the
 * repository are never shared between callers.
 */
object AppModules {
    val koinModule = a_2.a {
        factory { PlaylistViewModel(get(), get()) }
        factory { PlaylistRepository(get()) }
        factory { ConfigItemsViewModel(get()) }
    }
}
