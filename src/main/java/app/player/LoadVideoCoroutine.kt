/*
 * Loads a Brightcove video into an existing player view when the object is invoked as a suspend
 * function. Each call builds a catalog for the account, skips any ad running through the shared
 * AdsHolder registry and clears playback. It then fetches the video and starts it.
 */
package app.player

import app.ads.AdsHolder
import com.brightcove.player.edge.Catalog
import com.brightcove.player.view.BrightcoveExoPlayerVideoView

class LoadVideoCoroutine(
    private val playerView: BrightcoveExoPlayerVideoView, private val accountId: String,
    private val videoId: String
) {
    private suspend fun loadVideo() {
        val catalog = Catalog.Builder(
            playerView.eventEmitter,
            accountId
        )
            .setPolicy("YOUR_BRIGHTCOVE_POLICY_KEY")
            .setBaseURL(
                "https://edge.api.brightcove.com/playback/v1"
            )
            .build()
        val registry = AdsHolder.registry
        registry?.adsManager?.skip()

        playerView.playback.clear()
        val video = findVideoById(catalog, videoId)

        val currentVideo = playerView.currentVideo
        val currentVideoId = currentVideo?.id

        // A failed or empty lookup emits sourceNotPlayable, while a video whose id matches the
        // current one is neither added nor started.
        if (video == null) {
            playerView.eventEmitter.emit("sourceNotPlayable")
        } else if (currentVideoId == null || video.id != currentVideoId) {
            playerView.add(video)
            playerView.start()
        }
    }

    suspend operator fun invoke() {
        loadVideo()
    }

}
