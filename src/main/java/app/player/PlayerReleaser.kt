/*
 * Releases a video view by skipping any current ad from the shared ad registry, then destroying
 * the view's player.
 */
package app.player

import app.ads.AdsHolder
import com.brightcove.player.view.BrightcoveExoPlayerVideoView

internal object PlayerReleaser : (BrightcoveExoPlayerVideoView) -> Unit {
  override fun invoke(brightCoveExoVideoView: BrightcoveExoPlayerVideoView) {
    AdsHolder.registry?.adsManager?.skip()
    brightCoveExoVideoView.playback.destroyPlayer()
  }
}
