package com.calvetra.chromecast

import android.content.Context

import com.calvetra.chromecast.messages.AbstractCastMessage
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status

import java.util.concurrent.TimeUnit

import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener
import unnamed.Logger

/**
 * Facade class to handle communication with Cast APIS.
 */
class CastFacade(
    private val castContext: CastContextWrapper,
    private val mediaInfoComparator: MediaInfoComparator,
    private val namespace: String
) {

    constructor(context: Context, mediaInfoComparator: MediaInfoComparator, namespace: String, isGooglePlayServicesAvailable: () -> Boolean) : this(CastContextWrapper(context, isGooglePlayServicesAvailable), mediaInfoComparator, namespace)

    /**
     * Fetches the cast context from the cast context wrapper.
     *
     * @return Cast context held by the wrapper
     */
    fun getBaseContext(): CastContext {
        return castContext.context
    }

    // region Getters for different states.
    val castState: Int
        get() = castContext.castState

    /**
     * Gets the current position of the cast media, or 0 when there is no remote media client.
     */
    val streamPosition: Long
        get() {
            val remoteMediaClient = castContext.getRemoteMediaClient()
            return remoteMediaClient?.approximateStreamPosition ?: 0L
        }

    /**
     * Gets the duration of the cast media, or 0 when there is no remote media client.
     */
    val streamDuration: Long
        get() {
            val remoteMediaClient = castContext.getRemoteMediaClient()
            return remoteMediaClient?.streamDuration ?: 0L
        }

    /**
     * Gets the state of the cast media.
     *
     * @return The current media state, or null when there is no remote media client or no media info.
     */
    val castMediaState: CastMediaState?
        get() {
            val remoteMediaClient = castContext.getRemoteMediaClient()
            // Both the client and its media info must exist; missing either one yields null rather
            // than a partial state.
            return if (remoteMediaClient == null) {
                null
            } else remoteMediaClient.mediaInfo?.let {
                CastMediaState(
                    contentId = it.getContentId(),
                    customData = it.customData,
                    streamPosition = remoteMediaClient.approximateStreamPosition
                )
            }
        }

    // region Booleans for common cast states that come up again and again.

    /**
     * Evaluates if the remote media client currently has a media session.
     *
     * @return False when there is no remote media client.
     */
    fun hasMediaSession(): Boolean {
        val remoteMediaClient = castContext.getRemoteMediaClient()
        return remoteMediaClient?.hasMediaSession() ?: false
    }

    /**
     * Evaluates if there is a cast session and it is connected.
     *
     * @return Is the current cast session connected.
     */
    val isConnected: Boolean
        get() {
            val result = castContext.getCastSession()?.isConnected == true
            return result
        }

    /**
     * Evaluates if we are either connected to the Chromecast or in the process to connect to the Chromecast.
     * A connecting session that is resuming is not counted.
     *
     * @return Are you in the process of casting to Chromecast or are actively doing so.
     */
    val isConnectedOrConnecting: Boolean
        get() {
            val result = castContext.getCastSession()
                ?.let { it.isConnected || (it.isConnecting && !it.isResuming) } == true
            return result
        }

    /**
     * Are we in a moment of time where the communication channel is not fully established yet, but also not in a resume state.
     *
     * @return Is the cast session connecting without resuming.
     */
    val isConnecting: Boolean
        get() {
            val result = castContext.getCastSession()
                ?.let { it.isConnecting && !it.isResuming } == true
            return result
        }

    /**
     * Evaluates if there is a cast session that is not resuming.
     *
     * @return False when there is no cast session or the session is resuming.
     */
    val isNotResuming: Boolean
        get() {
            // A missing session gives null, which is not equal to false, so this is false without
            // a session.
            val result = castContext.getCastSession()?.isResuming == false
            return result
        }

    /**
     * Evaluates if the app is visible and the remote player is not idle.
     *
     * @return Is the app visible while the remote player is not idle?
     */
    val isAppVisibleAndPlayerNotIdle: Boolean
        get() = castContext.isAppVisible() && !isIdle

    /**
     * Is this thing in an idle state.
     * A quirk is that this is also true when there is no remote media client.
     *
     * @return Is it not doing anything?
     */
    val isIdle: Boolean
        get() = castContext.getRemoteMediaClient().let { it == null || it.playerState == MediaStatus.PLAYER_STATE_IDLE }

    /**
     * Is this thing in a finished state.
     * A quirk is that this is also true when there is no remote media client.
     *
     * @return Has the media finished?
     */
    val isFinished: Boolean
        get() = castContext.getRemoteMediaClient().let { it == null || it.idleReason == MediaStatus.IDLE_REASON_FINISHED }

    /**
     * Evaluates if there is neither a connected nor a connecting cast session.
     *
     * @return Is there no active session to communicate to a Chromecast?
     */
    val isDisconnected: Boolean
        get() = !isConnectedOrConnecting

    /**
     * Method to evaluate if what is provided will come back as good comparison to what is currently playing a chrome cast.
     * Always false while the player is idle.
     *
     * @param mediaInfo the thing we are attempting to compare against.
     *
     * @return A decision on if we are currently streaming this content on chromecast.
     */
    fun isCurrentlyCasting(mediaInfo: MediaInfo): Boolean {
        // The idle check comes first, so finished or stopped media never matches even if its info
        // is still reported.
        return !isIdle && mediaInfoComparator.isEqual(mediaInfo, castContext.getRemoteMediaInfo())
    }

    /**
     * Allows communication in a destructive mode to skip some number of seconds.
     *
     * If there is no remote session for communication, this will do nothing.
     *
     * @param numSeconds [Int] number of seconds you wish to skip, either forward if you provide a positive or backwards if you provide a negative.
     */
    fun jumpSeconds(numSeconds: Int) {
        val remoteMediaClient = castContext.getRemoteMediaClient()
        if (remoteMediaClient != null) {
            // if duration is unknown, set it maximum value
            val streamPositionMilliseconds = remoteMediaClient.approximateStreamPosition
            val streamDurationMilliseconds =
                remoteMediaClient.streamDuration.takeIf { it >= 1 } ?: Long.MAX_VALUE
            val seekMaxDurationMillis =
                if (remoteMediaClient.isLiveStream) Long.MAX_VALUE else streamDurationMilliseconds
            // The multiplication is done in Int before widening, so values beyond about 2.1
            // million seconds overflow. For example, 30 seconds at position 60000 gives 90000 ms.
            val numSecondsMilliseconds = numSeconds * 1000
            val seekToMillis = streamPositionMilliseconds + numSecondsMilliseconds
            // A backward skip past the start lands on 0. For example, position 5000 with -10
            // seconds gives -5000, which is clamped to 0.
            val seekBoundedMillis = seekToMillis.coerceIn(0L, seekMaxDurationMillis)
            val seekOptions = MediaSeekOptions.Builder()
                .setPosition(seekBoundedMillis)
                .build()

            remoteMediaClient.seek(seekOptions)
        }
    }

    /**
     * Goes to the furthest possible point in the video.
     *
     * If there is no remote session for communication, this will do nothing.
     */
    fun seekToLive() {

        val remoteMediaClient = castContext.getRemoteMediaClient()
        if (remoteMediaClient != null) {
            // seek
            val seekOptions = MediaSeekOptions.Builder()
                .setIsSeekToInfinite(true)
                .build()

            remoteMediaClient.seek(seekOptions)
        }
    }

    /**
     * Allows call to tell remote session to start casting on your behalf.
     * Does nothing when there is no remote media client.
     *
     * @param mediaInfo Info that describes what you wish to cast.
     * @param mediaLoadOptions Options for loading the media.
     */
    fun load(mediaInfo: MediaInfo, mediaLoadOptions: MediaLoadOptions) {
        val remoteMediaClient = castContext.getRemoteMediaClient()
        if (remoteMediaClient != null) {
            remoteMediaClient.load(mediaInfo, mediaLoadOptions)
        }
    }

    /**
     * Is this currently happily doing things, like casting to the Chrome Cast device and playing.
     *
     * @return Are we actively happily playing?
     */
    val isPlaying: Boolean
        get() = castContext.getRemoteMediaClient()?.isPlaying ?: false

    /**
     * Evaluates if the current media is a live stream.
     *
     * @return False when there is no remote media client.
     */
    val isLiveStream: Boolean
        get() = castContext.getRemoteMediaClient()?.isLiveStream ?: false

    // region registration of listeners to the remote communication.

    /**
     * The listener behind [CastObservables]'s streams; it calls back into the three methods below.
     */
    internal val castListener = CastListener(this)

    /**
     * Hands the remote media client's status updates of a new session to the cast listener.
     */
    fun setupClientListener() {
        register(castListener as RemoteMediaClient.Callback)
    }

    /**
     * Hands the messages on the custom namespace of a started or resumed session to the cast listener.
     */
    fun setupMessageChannel() {
        register(castListener as Cast.MessageReceivedCallback)
    }

    fun onCastStatusUpdated() {
        castListener.castPlaying(isPlaying)
    }

    /**
     * Registers a callback on the remote media client.
     *
     * @param callback the entire thing that will fire on remote media client events.
     *
     * @return A boolean that just represents something did get registered or not.
     */
    internal fun register(callback: RemoteMediaClient.Callback): Boolean {
        return castContext.getRemoteMediaClient()?.let {
            // True means the callback was attached to the client present now. A client created
            // later will not have it.
            it.registerCallback(callback)
            true
        } ?: false
    }

    /**
     * Way to unregister a callback from the remote media client.
     *
     * @param callback the entire thing you wish to take off of the call chain.
     */
    internal fun unregister(callback: RemoteMediaClient.Callback) {
        castContext.getRemoteMediaClient()?.let {
            it.unregisterCallback(callback)
        }
    }

    /**
     * Hook to register for messages on the custom Chromecast namespace.
     * Only registers while the cast session is connected.
     *
     * @param callback the entire thing that will fire on messages coming over the custom Chromecast namespace.
     *
     * @return A boolean that just represents something did get registered or not.
     */
    internal fun register(callback: Cast.MessageReceivedCallback): Boolean {
        return castContext.getCastSession()?.let {
            try {
                // Registering on a session that is not connected would fail, so false is returned
                // and the caller can try again later. Any exception also yields false.
                if (it.isConnected) {
                    it.setMessageReceivedCallbacks(namespace, callback)
                    true
                } else {
                    false
                }
            } catch (e: Exception) {
                false
            }
        } ?: false
    }

    /**
     * Allows for you to exclude yourself from the messages on the namespace.
     * Only unregisters while the cast session is connected.
     *
     * @param callback the entire thing that you wish to unregister from you actively registered.
     */
    internal fun unregister(callback: Cast.MessageReceivedCallback) {
        castContext.getCastSession()?.let {
            try {
                if (it.isConnected) {
                    // The callback argument is not used. Every callback on this namespace is
                    // removed, not just the given one.
                    it.removeMessageReceivedCallbacks(namespace)
                }
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    /**
     * Hook to register a listener for cast session events on the session manager.
     *
     * @param listener The thing that implemented these listener messages.
     *
     * @return A boolean that just represents something did get registered or not.
     */
    internal fun register(listener: SessionManagerListener<CastSession>): Boolean {
        return castContext.sessionManager?.let {
            // Listeners are registered for CastSession events only, and the same class must be
            // passed when unregistering.
            it.addSessionManagerListener(listener, CastSession::class.java)
            true
        } ?: false
    }

    /**
     * Removes a listener for cast session events from the session manager.
     *
     * @param listener the entire thing you wish to take off of the call chain.
     */
    internal fun unregister(listener: SessionManagerListener<CastSession>) {
        castContext.sessionManager?.let {
            it.removeSessionManagerListener(listener, CastSession::class.java)
        }
    }

    /**
     * Listener hook for if we wish to get messages on cast state changes.
     *
     * @param listener the entire thing that is listening for those async messages.
     */
    internal fun register(listener: CastStateListener) {
        castContext.addCastStateListener(listener)
    }

    /**
     * Method to deregister a cast state listener.
     *
     * @param listener the entire thing you wish to remove from the listener chain.
     */
    internal fun unregister(listener: CastStateListener) {
        castContext.removeCastStateListener(listener)
    }

    /**
     * This result is already complete. Listeners and callbacks fire at once on the calling thread,
     * timeouts are ignored, and cancel has no effect.
     */
    class ErrorPendingResult (val status: Status) : PendingResult<Status>() {
        override fun addStatusListener(listener: PendingResult.StatusListener) {
            listener.onComplete(status)
        }

        override fun setResultCallback(callback: ResultCallback<in Status>) {
            callback.onResult(status)
        }

        override fun setResultCallback(callback: ResultCallback<in Status>, time: Long, timeUnit: TimeUnit) {
            callback.onResult(status)
        }

        override fun await(): Status {
            return status
        }

        override fun await(time: Long, timeUnit: TimeUnit): Status {
            return status
        }

        override fun cancel() {
        }

        override fun isCanceled(): Boolean {
            return false
        }
    }


    // region communication wrappers.
    /**
     * Sends the message as JSON on the custom namespace.
     *
     * When there is no cast session, or the session is in a state where it cannot send,
     * a result with [Status.RESULT_DEAD_CLIENT] is returned; if sending throws, one with
     * [Status.RESULT_INTERNAL_ERROR].
     *
     * @return The raw pending result of this awaiting to get a status message indicating if success or not.
     */
    fun sendMessage(message: AbstractCastMessage<*>): PendingResult<Status> {
        val castSession = castContext.getCastSession()
        // A session that is disconnecting or still connecting cannot carry messages, so a
        // ready-made failure is returned instead of calling the session.
        return if (castSession == null || castSession.isDisconnecting || castSession.isConnecting) {
            ErrorPendingResult(Status.RESULT_DEAD_CLIENT)
        } else {
            try {
                // Only IllegalStateException is caught here; any other exception from serialising
                // or sending reaches the caller.
                castSession.sendMessage(namespace, message.toJson())
            } catch (e: IllegalStateException) {
                Logger.error(e, "Exception caught when trying to send a message to Chromecast")
                ErrorPendingResult(Status.RESULT_INTERNAL_ERROR)
            }
        }
    }

}
