/*
 * Runs one deferred dispatch chosen by kind: kind 0 forwards payload as an Exception to the error
 * forwarder's target, and any other kind passes the StateStore payload's value to each Observer in
 * the target list.
 */
package listeners

import common.Globals
import observers.Observer
import state.StateStore

class DispatchTask(val kind: Int, val target: Any?, val payload: Any?) :
    Runnable {

    override fun run() {

        val captured = payload
        val receiver = target

        when (kind) {

            0 -> {

                val listener = receiver as GameLanding.ErrorForwarder

                // value unused; the read initialises Globals
                Globals.state

                listener.target.onError(captured as Exception)

            }

            else -> {

                val listeners = receiver as List<Observer>

                val provided = captured as StateStore

                listeners.forEach { listener ->

                    listener.onUpdate(provided.value)

                }

            }

        }

    }

}
