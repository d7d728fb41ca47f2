/*
 * Opens the captions dialog of the player given at construction whenever the attached view is
 * clicked; the clicked view itself is ignored.
 */
package app.player

import android.view.View

import com.brightcove.player.view.BrightcoveExoPlayerVideoView

/**
 * Invokes closedCaptioningController.showCaptionsDialog() on the player.
 */
class ClosedCaptionsClickListener(private val player: BrightcoveExoPlayerVideoView) : View.OnClickListener {
    override fun onClick(view: View) {
        player.closedCaptioningController.showCaptionsDialog()
    }
}
