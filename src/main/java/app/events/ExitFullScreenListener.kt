package app.events

import android.view.View
import android.widget.ImageButton
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener

/**
 * Hides the player's close button when the player leaves full screen; ControlEventListener shows
 * it again on entering.
 */
class ExitFullScreenListener(private val button: ImageButton) : EventListener {
    override fun processEvent(event: Event) {
        button.visibility = View.GONE
    }
}
