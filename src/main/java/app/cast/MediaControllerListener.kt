package app.cast

import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient

/**
 * Follows the cast device's media status while audio plays there: loading or playing shows as
 * playing, any other state as stopped.
 */
internal class MediaControllerListener(private val owner: AudioPlayerViewModel) : RemoteMediaClient.Listener {
    override fun onStatusUpdated() {
        val session = CastContext.getSharedInstance()?.sessionManager?.currentSession as? CastSession
        val state = session?.remoteMediaClient?.playerState
        owner.refreshPlaying(state == MediaStatus.PLAYER_STATE_LOADING || state == MediaStatus.PLAYER_STATE_PLAYING)
    }
}
