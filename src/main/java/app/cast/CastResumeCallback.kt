package app.cast

import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession

internal class CastResumeCallback(private val owner: AudioPlayerViewModel) : Cast.Listener() {
    override fun onApplicationStatusChanged() {
        val sessionManager =
            CastContext.getSharedInstance()?.sessionManager
        val remoteMediaClient =
            (sessionManager?.currentSession as? CastSession)?.remoteMediaClient

        val state = remoteMediaClient?.playerState
        // Loading counts as playing, so the UI shows playback before the stream starts.
        if (state == MediaStatus.PLAYER_STATE_LOADING || state == MediaStatus.PLAYER_STATE_PLAYING)
            owner.refreshPlaying(true)
        else
            owner.refreshPlaying(false)
    }
}
