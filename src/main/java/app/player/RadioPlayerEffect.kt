/*
 * Links a radio ExoPlayer to the video player as a disposable effect. Invoking it attaches a
 * listener that pauses the video when the radio starts playing. The returned result removes that
 * same listener on dispose, so each invoke pairs one listener with one removal.
 */
package app.player

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.common.Player
import com.brightcove.player.event.EventType
import androidx.media3.exoplayer.ExoPlayer

internal class RadioPlayerEffect(
  private val radioExoPlayer: ExoPlayer,
  private val videoPlayerState: PlayerStateHolder,
) : (DisposableEffectScope) -> DisposableEffectResult {
  override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
    val listener = PlayerEventListener(videoPlayerState)
    radioExoPlayer.addListener(listener)
    return ListenerDisposable(radioExoPlayer, listener)
  }

  /**
   * Reads emitterRef only when an event arrives, so it pauses whichever video emitter was stored
   * last and does nothing once the weak reference is cleared.
   */
  class PlayerEventListener(
    private val videoPlayerState: PlayerStateHolder,
  ) : Player.Listener {
    override fun onEvents(
      player: Player,
      events: Player.Events,
    ) {
      // Pauses the video once the radio player starts playing.
      if (events.contains(Player.EVENT_IS_PLAYING_CHANGED) && player.isPlaying) {
        videoPlayerState.emitterRef.get()?.emit(EventType.PAUSE)
      }
    }
  }

  class ListenerDisposable(
    private val radioExoPlayer: ExoPlayer,
    private val listener: PlayerEventListener,
  ) : DisposableEffectResult {
    /**
     * Removes the exact listener instance that invoke added.
     */
    override fun dispose() {
      radioExoPlayer.removeListener(listener)
    }
  }
}
