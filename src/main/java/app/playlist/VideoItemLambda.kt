/*
 * Calls VideoListItem with the stored video, selection flag and click callback, passing the stored
 * changed value OR 1 through h2_2.a.
 */
package app.playlist

import app.playlist.model.Video
import b1.h2_2
import b1.l_2

class VideoItemLambda(

    private val video: Video,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,


    ) : Function2<l_2, Int, Unit> {
    override fun invoke(composer: l_2, changedFlags: Int) {
        VideoListItem(video, selected, onClick, composer, h2_2.a(changed or 1))
    }
}
