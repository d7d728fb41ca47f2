/*
 * Starts loading a video on a view and cancels that load at once if the view already holds a video
 * with the same id.
 */
package app.player

import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PlaybackCancelHandler(
  private val coroutineScope: CoroutineScope,
  private val videoId: String,
  private val accountId: String,
) : (BrightcoveExoPlayerVideoView) -> Unit {
  override fun invoke(brightCoveExoVideoView: BrightcoveExoPlayerVideoView) {
    // launch hands back the Job straight away; whether the load has already finished by the check
    // below depends on the scope's dispatcher.
    val job =
      coroutineScope.launch {
        LoadVideoCoroutine(brightCoveExoVideoView, accountId, videoId)()
      }
    // The requested video is already loaded, so the new load is not needed.
    if (job.isActive && brightCoveExoVideoView.currentVideo?.id == videoId) {
      job.cancel()
    }
  }
}
