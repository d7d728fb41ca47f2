/*
 * Skips the player ahead ten seconds per click, stopping 100 ms short of the end.
 */
package app.player

import android.view.View

import com.brightcove.player.view.BrightcoveExoPlayerVideoView

import androidx.media3.common.Player

/**
 * Invokes seekTo with current + 10 seconds, clamped to duration - 100ms.
 */
class SeekForwardClickListener(private val player: BrightcoveExoPlayerVideoView) : View.OnClickListener {
    override fun onClick(view: View) {
        try {
            val duration = (player.playback.player as Player).duration
            // With a 60000 ms duration and position 55000, the target 65000 is lowered to 59900.
            val max = duration - 100
            val currentPosition = player.playback.currentPosition + 10000
            player.seekTo(currentPosition.coerceAtMost(max))
        } catch (e: Exception) {
            // Exceptions from the cast or the seek are printed and swallowed.
            print(e)
        }
    }
}
