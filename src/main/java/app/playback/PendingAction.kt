/*
 * Runs a deferred action chosen by kind on a target cast at run time: 0 calls v(false) on a
 * DashMediaSource, and any other kind drains a TextInputSession's queued input commands. The queue
 * is folded into the latest start/stop and show/hide wishes, cleared, then applied to the soft
 * keyboard.
 */
package app.playback

import com.google.android.exoplayer2.source.dash.DashMediaSource
import w2.TextInputSession

class PendingAction(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (target as DashMediaSource).v(false)
            }

            else -> {
                // Throws ClassCastException if target does not match kind.
                val sep = target as TextInputSession
                sep.pending = null
                // Null means no queued command set the value; lastRequest holds the latest start
                // or stop, lastEnsure the latest visibility wish.
                var lastEnsure: Boolean? = null
                var lastRequest: Boolean? = null
                val size = sep.commands.count
                if (size > 0) {
                    for (index in 0 until size) {
                        when (
                            sep.commands.items[index]
                        ) {
                            TextInputSession.InputCommand.StartInput -> {
                                lastEnsure = true
                                lastRequest = true
                            }

                            TextInputSession.InputCommand.StopInput -> {
                                lastEnsure = false
                                lastRequest = false
                            }

                            // Ignored after a StopInput with no later StartInput: [StopInput,
                            // ShowKeyboard] leaves lastEnsure false, so the keyboard is hidden.
                            TextInputSession.InputCommand.ShowKeyboard,
                            TextInputSession.InputCommand.HideKeyboard,
                            ->
                                if (lastRequest != false) {
                                    lastEnsure =
                                        if (sep.commands.items[index] == TextInputSession.InputCommand.ShowKeyboard) {
                                            true
                                        } else {
                                            false
                                        }
                                }

                            else -> {}
                        }
                    }
                }
                sep.commands.clear()
                // After a start, reset comes before show or hide; after a stop, it comes after the
                // hide.
                if (lastRequest == true) {
                    sep.softKeyboard.reset()
                }
                val requested = lastEnsure
                if (requested != null) {
                    if (requested == true) {
                        sep.softKeyboard.show()
                    } else {
                        sep.softKeyboard.hide()
                    }
                }
                if (lastRequest == false) {
                    sep.softKeyboard.reset()
                }
            }
        }
    }
}
