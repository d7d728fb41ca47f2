/*
 * Wraps each Int index as PlaylistAction.LoadTab(index) and passes it to the stored onAction
 * callback.
 */
package app.playlist

import playlist.PlaylistAction

class ActionClickLambda(
    private val onAction: (PlaylistAction) -> Unit
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        onAction.invoke(
            PlaylistAction.LoadTab(
                index
            )
        )
    }
}
