/*
 * Calls PlaylistWithTabs with the captured playlist and action callback, passing the stored
 * changed value with bit 1 set through h2_2.a, for example 6 becomes 7.
 */
package app.playlist

import b1.h2_2
import b1.l_2
import playlist.PlaylistAction
import playlist.PlaylistState

class VideoDetailsLambda(

    private val loaded: PlaylistState.LoadedPlaylist,
    private val onAction: (PlaylistAction) -> Unit,
    private val changed: Int,

    ) : Function2<l_2, Int, Unit> {
    override fun invoke(composer: l_2, changedFlags: Int) {
        PlaylistWithTabs(loaded, onAction, composer, h2_2.a(changed or 1))
    }
}
