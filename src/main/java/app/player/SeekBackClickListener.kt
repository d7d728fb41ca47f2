/*
 * Rewinds the player by ten seconds per click, never before the start.
 */
package app.player

import android.view.View

import com.brightcove.player.view.BrightcoveExoPlayerVideoView

/**
 * Invokes seekTo with current - 10 seconds, floored at 0.
 */
class SeekBackClickListener(private val player: BrightcoveExoPlayerVideoView) : View.OnClickListener {
    override fun onClick(view: View) {
        try {
            // Positions are in milliseconds: at 4000 the target is -6000, raised to 0.
            player.seekTo(0L.coerceAtLeast(player.playback.currentPosition - 10000))
        } catch (e: Exception) {
            // Failures are only printed, so the click never crashes.
            print(e)
        }
    }
}
