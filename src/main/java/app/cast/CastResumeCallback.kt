package app.cast

import com.google.android.gms.cast.MediaStatus
import cast.a_2
import app.cast2.b_2
import app.cast2.c_2

internal class CastResumeCallback(private val owner: AudioPlayerViewModel) : a_2.c_2() {
    override fun d() {
        val sessionManager =
            b_2.c()?.b()
        val remoteMediaClient =
            (sessionManager?.d() as c_2).j()

        val state = remoteMediaClient?.h()
        // Loading counts as playing, so the UI shows playback before the stream starts.
        if (state == MediaStatus.PLAYER_STATE_LOADING || state == MediaStatus.PLAYER_STATE_PLAYING)
            owner.refreshPlaying(true)
        else
            owner.refreshPlaying(false)
    }
}
