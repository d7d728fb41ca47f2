package app.player

import android.widget.TextView

import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.view.BrightcoveExoPlayerVideoView

import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener

/**
 * Shows the remaining playback time of the player in a text view; as a listener event it
 * reports a playlist metadata change to the given listener.
 */
class PlaybackTimeTextUpdater(private val player: Any, private val textView: Any) : EventListener, ListenerSet.Event<Any> {
    override fun invoke(listener: Any) {
        (listener as AnalyticsListener).onPlaylistMetadataChanged(player as AnalyticsListener.EventTime, textView as MediaMetadata)
    }

    override fun processEvent(event: Event) {
        val video = player as BrightcoveExoPlayerVideoView
        // Remaining time in milliseconds; the minutes and seconds below come from integer
        // division, so 125500 ms shows "- 2:05".
        val videoRemaining = (video.playback.player as Player).duration - (video.playback.player as Player).currentPosition
        val format = String.format(
            "- %d:%02d",
            videoRemaining / 1000 / 60, // minutes
            videoRemaining / 1000 % 60 // seconds
        )
        (textView as TextView).text = format
    }
}
