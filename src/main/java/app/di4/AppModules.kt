/*
 * Registers with Koin the view models, repositories, calendar loader and one shared ExoPlayer, so
 * callers obtain them by injection.
 */
package app.di4

import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.DefaultHlsDataSourceFactory
import androidx.media3.exoplayer.hls.HlsMediaSource
import app.calendar.CalendarViewModel
import androidx.media3.exoplayer.DefaultRenderersFactory
import gamescores2.GameScoresRepositoryHolder
import calendar2.MonthCalendarLoader
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import gamescores.RemoteRepository
import schedule4.ScoresViewModel

object AppModules {
  val appModule: Module = module {
    viewModelOf(::ScoresViewModel)
    viewModelOf(::CalendarViewModel)
    viewModelOf(::ScoresViewModel)
    // factoryOf creates a new instance per injection, so these objects share no state between
    // consumers.
    factoryOf(::RemoteRepository)
    factoryOf(::GameScoresRepositoryHolder)

    factoryOf(::MonthCalendarLoader)

    // single keeps one player for the scope; each get() resolves an argument from the graph, and
    // every media item is loaded as HLS over HTTP.
    single<ExoPlayer> {
      ExoPlayer.Builder(get())
        .setAudioAttributes(get(), /* handleAudioFocus= */true)
        .setRenderersFactory(DefaultRenderersFactory(get()))
        .setMediaSourceFactory(HlsMediaSource.Factory(DefaultHlsDataSourceFactory(DefaultHttpDataSource.Factory())))
        .build()
    }
  }
}
