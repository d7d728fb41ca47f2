/*
 * Wraps an event callback so that video events first update the error flag and can pause the radio
 * player.
 */
package app.player

import androidx.compose.runtime.MutableState
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventType
import androidx.media3.exoplayer.ExoPlayer

internal class RadioEventHandler(
  private val radioExoPlayer: ExoPlayer,
  private val onEvent: (Event) -> Unit,
  private val displayError: MutableState<Boolean>,
) : (Event) -> Unit {
  override fun invoke(event: Event) {
    when (event.type) {
      EventType.DID_SET_VIDEO -> displayError.value = false
      EventType.SOURCE_NOT_PLAYABLE -> displayError.value = true
      // Pausing the radio on video play keeps both from playing at once.
      EventType.PLAY -> {
        radioExoPlayer.pause()
      }
    }
    // Every event reaches onEvent after the state updates, even types with no branch above.
    onEvent(event)
  }
}
