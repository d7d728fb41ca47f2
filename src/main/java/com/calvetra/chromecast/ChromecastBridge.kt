package com.calvetra.chromecast

import android.content.Context
import android.content.Intent
import android.view.Menu
import com.calvetra.chromecast.events.CastEvents
import com.calvetra.chromecast.messages.AbstractCastMessage
import com.calvetra.chromecast.messages.tracks.SelectableTrackListFactory
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Status

/**
 * The app's one entry to casting: state, events and commands of the shared cast session, over
 * [CastFacade]. The receiver's message namespace and the expanded controller are named by the
 * string resources `chromecast_namespace` and `chromecast_expanded_controller_class_name`.
 */
class ChromecastBridge @JvmOverloads constructor(
    context: Context,
    private val playServicesDetector: PlayServicesDetector = PlayServicesDetector(context)
) {
    private val facade = CastFacade(
        context.applicationContext,
        DefaultMediaInfoComparator(),
        context.getString(R.string.chromecast_namespace),
        playServicesDetector::isPlayServicesAvailable
    )
    private val events = CastEvents(facade)
    private val observe = CastObservables(facade.castListener, SelectableTrackListFactory(facade))
    private val mediaLoadOptionsFactory = DefaultMediaLoadOptionsFactory()

    init {
        // The cast listener follows the cast state and the sessions for as long as the app runs.
        facade.register(facade.castListener as CastStateListener)
        facade.register(facade.castListener as SessionManagerListener<CastSession>)
    }

    fun events(): CastEvents = events

    fun observe(): CastObservables = observe

    fun isConnected(): Boolean = facade.isConnected

    fun isConnecting(): Boolean = facade.isConnecting

    fun isConnectedOrConnecting(): Boolean = facade.isConnectedOrConnecting

    val hasMediaSession: Boolean
        get() = facade.hasMediaSession()

    fun isCurrentlyCasting(mediaInfo: MediaInfo): Boolean = facade.isCurrentlyCasting(mediaInfo)

    fun load(mediaInfo: MediaInfo, mediaLoadOptions: MediaLoadOptions) {
        facade.load(mediaInfo, mediaLoadOptions)
    }

    /**
     * Loads the media from the given position (ms) with the default load options.
     */
    fun load(mediaInfo: MediaInfo, playerPosition: Int) {
        load(mediaInfo, mediaLoadOptionsFactory.createMediaLoadOptions(playerPosition.toLong()).blockingGet())
    }

    fun jumpSeconds(numSeconds: Int) {
        facade.jumpSeconds(numSeconds)
    }

    fun seekToLive() {
        facade.seekToLive()
    }

    fun sendMessage(message: AbstractCastMessage<*>): PendingResult<Status> = facade.sendMessage(message)

    fun startExpandedControllerActivity(context: Context) {
        context.startActivity(
            Intent().setClassName(context, context.getString(R.string.chromecast_expanded_controller_class_name))
        )
    }

    /**
     * Sets up the cast button of the menu item; without Play Services the item stays as it is.
     */
    fun onCreateOptionsMenu(context: Context, menu: Menu, menuItemId: Int) {
        if (playServicesDetector.isPlayServicesAvailable()) {
            CastButtonFactory.setUpMediaRouteButton(context, menu, menuItemId)
        }
    }
}
