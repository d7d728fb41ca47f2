package app.playlist

/**
 * What the video player screen reports about the video it plays: which video, how far it has got
 * (playhead and duration in ms), the furthest milestone reached and whether content or an ad is
 * playing. The screen resets it each time it shows a video.
 */
object VideoPlaybackTracker {
    data class VideoInfo(val videoId: String, val title: String)

    data class Progress(val positionMs: Long, val durationMs: Long)

    /** Milestones in the order a video reaches them, each with its percentage of the duration. */
    enum class Milestone(val percentage: Int) {
        NOT_STARTED(0),
        COMPLETED(100),
    }

    enum class PlaybackState {
        STOPPED,
        CONTENT_PLAYING,
        CONTENT_PAUSED,
        AD_PLAYING,
    }

    var videoInfo: VideoInfo? = null
    var pendingEvent: Any? = null
    var watchTimeMs: Long = 0L
    var progress: Progress = Progress(0L, 0L)

    var milestone: Milestone = Milestone.NOT_STARTED
        private set

    var playbackState: PlaybackState = PlaybackState.STOPPED
        private set

    fun updateMilestone(milestone: Milestone) {
        this.milestone = milestone
    }

    fun updatePlaybackState(playbackState: PlaybackState) {
        this.playbackState = playbackState
    }
}
