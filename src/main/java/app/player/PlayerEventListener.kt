/*
 * Adapts one EventListener class to two kinds of target, chosen by the integer branch passed with
 * it. The pairing must match, because each branch casts target to its own type and a mismatch
 * throws ClassCastException.
 */
package app.player

import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.buttons.PlayerOptionsButtonController

class PlayerEventListener(val target: Any, val branch: Int) : EventListener {

    override fun processEvent(event: Event) {
        // Branch 0 tracks the player state; any other branch forwards to the options button controller.
        when (branch) {
            0 -> {
                val playerStateHolder = target as PlayerStateHolder
                when (event.type) {
                    EventType.ENTER_FULL_SCREEN -> playerStateHolder.isFullScreen.value = true
                    EventType.EXIT_FULL_SCREEN -> playerStateHolder.isFullScreen.value = false
                    EventType.PLAY -> playerStateHolder.isPlaying.value = true
                    // PAUSE and STOP both clear isPlaying, and any other event type leaves the
                    // state unchanged.
                    EventType.PAUSE, EventType.STOP -> playerStateHolder.isPlaying.value = false
                }
            }
            else -> PlayerOptionsButtonController.b(target as PlayerOptionsButtonController, event)
        }
    }
}
