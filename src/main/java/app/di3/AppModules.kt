/*
 * Registers the media playback graph with Koin: the shared audio attributes feed the ExoPlayer,
 * the player backs a MediaSession, and that session's token connects the MediaController. Koin
 * builds each single lazily on its first lookup and resolves dependencies by type, so declaration
 * order does not matter, while factory entries give a new instance per lookup.
 */
package app.di3

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.session.MediaBrowser
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSession
import app.browse.LibraryCallback
import app.browse.MediaSearcher
import app.cast.AudioPlayerViewModel
import app.cast.CastConfigHolder
import app.cast.CastMediaController
import app.audio.state.ClientAdapter
import app.player.PlayerHelper
import scores.NetworkScoreRepository
import app.teamlogo.RadioMediaItemFactory
import app.teamlogo.TeamLogoRenderer
import gamescores.ActiveGamesUseCase
import gamescores.OrderGameScoresUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.onClose
import org.koin.dsl.module
import state2.FlagHolder

val appModule = module {
    singleOf(::MediaSearcher)
    singleOf(::LibraryCallback)
    singleOf(::TeamLogoRenderer)
    singleOf(::RadioMediaItemFactory)
    // Single shared instance, injected into the player below by type through get().
    single {
        AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .setFlags(0)
            .setUsage(C.USAGE_MEDIA)
            .setAllowedCapturePolicy(C.ALLOW_CAPTURE_BY_ALL)
            .build()
    }
    single<ExoPlayer> {
        // The true argument to setAudioAttributes lets the player handle audio focus itself, and
        // the HLS media source factory treats every item as an HLS stream fetched over HTTP.
        ExoPlayer.Builder(get<Context>())
            .setAudioAttributes(get(), true)
            .setRenderersFactory(DefaultRenderersFactory(get<Context>()))
            .setMediaSourceFactory(HlsMediaSource.Factory(DefaultHttpDataSource.Factory()))
            .build()
    }
    singleOf(::PlayerHelper)
    single {
        val player = get<ExoPlayer>()
        // The session wraps the same singleton player, so commands sent through its token drive
        // that one instance.
        MediaSession.Builder(get<Context>(), player)
            .setId("Example Session")
            .build()
    }
    single<MediaController> {
        val session = get<MediaSession>()
        val flag = get<FlagHolder>()
        // Connects to the session as a browser or a plain controller and blocks until connected
        if (flag.useMediaBrowser)
            MediaBrowser.Builder(get(), session.token).buildAsync().get()
        else
            MediaController.Builder(get(), session.token).buildAsync().get()
    }
    // When Koin closes this definition, onClose releases the view model if one was created.
    singleOf(::AudioPlayerViewModel) { onClose { it?.release() } }
    singleOf(::CastConfigHolder)
    // factoryOf yields a fresh instance on each injection rather than a shared one.
    factoryOf(::NetworkScoreRepository)
    singleOf(::CastMediaController)
    factoryOf(::OrderGameScoresUseCase)
    factoryOf(::ActiveGamesUseCase)
    factoryOf(::ClientAdapter)
}
