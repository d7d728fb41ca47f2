/*
 * Calls VideoStateContent with the captured playlist state, player state holder, modifier and
 * event callback. It passes the stored changed value with its lowest bit set, through h2_2.a; for
 * example, 4 becomes 5.
 */
package app.playlist

import b1.h2_2
import b1.l_2
import com.brightcove.player.event.Event
import app.player.PlayerStateHolder
import playlist.PlaylistState

class VideoPlayerContentLambda(

    private val state: PlaylistState,
    private val videoPlayerState: PlayerStateHolder,
    private val modifier: androidx.compose.ui.g_2,
    private val onEvent: (Event) -> Unit,
    private val changed: Int,

    ) : Function2<l_2, Int, Unit> {

    override fun invoke(composer: l_2, changedFlags: Int) {
        VideoStateContent(
            state,
            videoPlayerState,
            modifier,
            onEvent,
            composer,
            h2_2.a(changed or 1)
        )
    }
}
