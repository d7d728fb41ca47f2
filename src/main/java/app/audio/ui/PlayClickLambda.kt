/*
 * Sends PlayerAction.Idle to the wrapped callback on each call.
 */
package app.audio.ui

import games.PlayerAction

class PlayClickLambda(
    private val onAction: (PlayerAction)->Unit
) : () -> Unit {
    override fun invoke() {
        onAction(PlayerAction.Idle)
    }
}
