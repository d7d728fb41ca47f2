/*
 * Serves two buttons through one class chosen by kind: the mute branch flips volume between 0 and
 * 1 and restyles the clicked button to match, and other kinds hand the component and view to the
 * close controller's static a.
 */
package app.player

import android.view.View
import android.widget.ImageButton

import com.brightcove.player.event.Component
import com.brightcove.player.mediacontroller.buttons.CloseButtonController
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.obdezo.gc1112.free.R

import androidx.media3.common.Player

/**
 * Shared click listener; kind maps to:
 *   0 -> toggles the player's mute state
 *   else -> CloseButtonController
 */
class PlayerButtonClickListener(private val component: Component, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
        0 -> {
                val player = component as BrightcoveExoPlayerVideoView
                // Only an exact 0.0 counts as muted, so a volume such as 0.5 is treated as audible
                // and drops to 0 rather than rising to 1.
                if ((player.playback.player as Player).volume == 0.0f) {
                    (player.playback.player as Player).volume = 1.0f
                    // The clicked view must be an ImageButton, or the cast throws.
                    val view = view as ImageButton
                    view.setBackgroundResource(R.drawable.ic_volume_on)
                    // The description names what the next click will do: at full volume the button
                    // offers mute.
                    view.contentDescription = view.context.getString(R.string.mediaController_contentDescription_mute)
                } else {
                    (player.playback.player as Player).volume = 0.0f
                    val view = view as ImageButton
                    view.setBackgroundResource(R.drawable.ic_mute)
                    // Now muted, so the icon shows mute and the description offers unmute.
                    view.contentDescription = view.context.getString(R.string.mediaController_contentDescription_unmute)
                }
            }
        else -> {
                val controller = component as CloseButtonController
                CloseButtonController.a(controller, view)
            }
        }
    }
}
