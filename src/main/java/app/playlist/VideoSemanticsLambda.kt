/*
 * Passes the receiver to y_2.d with the video title, the long duration text and the type text,
 * joined by ", ".
 */
package app.playlist

import app.playlist.model.Video
import o2.c0_2
import o2.y_2

class VideoSemanticsLambda(

    private val video: Video,
    private val videoDurationLong: String,
    private val cdVideoType: String

) : Function1<c0_2, Unit> {

    override fun invoke(receiver: c0_2) {
        y_2.d(receiver, "${video.title}, $videoDurationLong, $cdVideoType")
    }

}
