/*
 * Holds the arguments of one VideoPlayer call and replays them each time it is invoked with a
 * Composer, so the stored call can be passed around and run as a composable lambda.
 */
package app.player

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.brightcove.player.event.Event

internal class VideoPlayerContent(
  private val videoId: String,
  private val accountId: String,
  private val modifier: Modifier,
  private val videoPlayerState: PlayerStateHolder,
  private val adUnitId: String?,
  private val onEvent: (Event) -> Unit,
  private val changedFlags: Int,
  private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(
    composer: Composer,
    changed: Int,
  ) {
    // Bit 0 is set on the stored changed flags before updateChangedFlags is applied; the changed
    // argument of invoke is not passed on.
    VideoPlayer(
      changedFlags = updateChangedFlags(changedFlags or 0b1),
      defaultFlags = defaultFlags,
      modifier,
      composer,
      videoPlayerState,
      videoId,
      accountId,
      adUnitId,
      onEvent,
    )
  }
}
