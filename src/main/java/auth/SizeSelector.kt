/*
 * Plays two unrelated roles on untyped constructor arguments. As a TrackCandidateFactory it fits
 * the group's first format into the viewport, rotating the viewport when orientation may change. A
 * format that nearly fills that fit sets an area limit, and the single candidate built is marked
 * selected when its pixel count stays within that limit. As a CompletionListener it removes a
 * result holder from a tracker's pending set under the tracker's lock.
 */
package auth

import android.graphics.Point
import ads.CandidateList
import ads.CandidateListBuilder
import ads.FormatGroup
import ads.TaskTracker
import ads.TrackCandidateFactory
import ads.VideoTrackCandidate
import ads.ViewportParameters
import com.dranotix.authenticationsdk.ModernAccounts
import app.auth3.LoginRepositoryProvider
import tasks.CompletionListener
import tasks.ResultHolder
import tasks.Task

class SizeSelector(@JvmField val primary: Any?, @JvmField val secondary: Any?) : CompletionListener, TrackCandidateFactory {

    constructor(dependencyCreator: LoginRepositoryProvider, modernAccounts: ModernAccounts) :
        this(dependencyCreator as Any, modernAccounts as Any)

    override fun createCandidates(selectedIdx: Int, configuration: FormatGroup, idx: IntArray): CandidateList {
        val subSurfaceWidth = (secondary as IntArray)[selectedIdx]
        val parameters = primary as ViewportParameters

        var maxArea = Int.MAX_VALUE
        val width = parameters.viewportWidth
        val height = parameters.viewportHeight
        val exactMatches = parameters.orientationMayChange
        // Int.MAX_VALUE in either viewport dimension skips fitting, so maxArea stays Int.MAX_VALUE
        // and the candidate is selected.
        if (width != Int.MAX_VALUE && height != Int.MAX_VALUE) {
            // the group carries a single format
            val i = configuration.formats[0]
            if (i.width > 0 && i.height > 0) {
                val containerWidth: Int
                val containerHeight: Int
                // The viewport is swapped only when orientationMayChange is set and the format's
                // shape differs from it, e.g. a 720x1280 format against 1920x1080 fits into
                // 1080x1920.
                if (!exactMatches || i.width > i.height == width > height) {
                    containerWidth = width
                    containerHeight = height
                } else {
                    containerHeight = width
                    containerWidth = height
                }
                // the scaled side is rounded up
                val frameSize = if (i.width * containerHeight >= i.height * containerWidth) {
                    val frameHeight = (i.height * containerWidth + i.width - 1) / i.width
                    Point(containerWidth, frameHeight)
                } else {
                    val frameWidth = (i.width * containerHeight + i.height - 1) / i.height
                    Point(frameWidth, containerHeight)
                }
                val area = i.width * i.height
                // Each format side must be at least the frame side times 0.98, truncated, e.g.
                // frame 1280x720 needs at least 1254x705.
                val tol = (frameSize.x * 0.98F).toInt() <= i.width && (frameSize.y * 0.98F).toInt() <= i.height
                if (tol && area < maxArea) {
                    maxArea = area
                }
            }
        }

        val c = CandidateListBuilder<VideoTrackCandidate>()

        val pixelCount = configuration.formats[0].pixelCount()
        // A pixel count of -1 is rejected only when a limit exists.
        val selected = maxArea == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxArea
        // Only one candidate is built, from the first format and idx[0], so empty formats or idx
        // would throw.
        val value = VideoTrackCandidate(selectedIdx, configuration, parameters, idx[0], selected)
        c.add(value)

        val preResults = c.build()
        return preResults
    }

    override fun onComplete(task: Task) {
        val tracker = primary as TaskTracker
        val source = secondary as ResultHolder
        // Removal happens under the tracker's lock so it cannot interleave with other code
        // synchronizing on that lock.
        synchronized(tracker.lock) {
            tracker.pendingSources.remove(source)
        }
    }
}
