/*
 * Routes a click by the kind fixed at construction to one of two unrelated actions, so one
 * listener class serves both a close emission and a picture-in-picture controller.
 */
package app.player

import android.view.View

import com.brightcove.player.event.Component
import com.brightcove.player.mediacontroller.buttons.PictureInPictureButtonController
import com.brightcove.player.view.BrightcoveExoPlayerVideoView

/**
 * Shared click listener; kind maps to:
 *   0 -> emits a "close" event on the player
 *   else -> PictureInPictureButtonController
 */
class PictureInPictureClickListener(private val component: Component, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
        // Each branch casts the component, so a kind paired with the wrong component type throws
        // on click.
        0 -> { val player = component as BrightcoveExoPlayerVideoView
                player.eventEmitter.emit("close") }
        else -> { val controller = component as PictureInPictureButtonController
                PictureInPictureButtonController.b(controller, view) }
        }
    }
}
