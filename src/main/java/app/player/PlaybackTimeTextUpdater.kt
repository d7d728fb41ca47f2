package app.player

import android.widget.TextView

import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.view.BrightcoveExoPlayerVideoView

import hf.p_2
import nd.m1_2
import nd.q_2
import od.b_2

/**
 * Shows the remaining playback time of the player in a text view; as a listener event it
 * reports a playlist metadata change to the given listener.
 */
class PlaybackTimeTextUpdater(private val player: Any, private val textView: Any) : EventListener, p_2.a_2 {
    override fun invoke(o: Any?) {
        (o as b_2).onPlaylistMetadataChanged(player as b_2.a_2, textView as m1_2)
    }

    override fun processEvent(event: Event) {
        val video = player as BrightcoveExoPlayerVideoView
        // Remaining time in milliseconds; the minutes and seconds below come from integer
        // division, so 125500 ms shows "- 2:05".
        val videoRemaining = (video.playback.player as q_2).duration - (video.playback.player as q_2).currentPosition
        val format = String.format(
            "- %d:%02d",
            videoRemaining / 1000 / 60, // minutes
            videoRemaining / 1000 % 60 // seconds
        )
        (textView as TextView).text = format
    }
}
