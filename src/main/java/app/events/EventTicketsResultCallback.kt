package app.events

import androidx.activity.result.ActivityResult
import app.http.AndroidVersion
import com.dranotix.tickets.event_tickets.EventTicketsView
import results.ResultCallback

class EventTicketsResultCallback(
    @JvmField val callback: Any?
) : androidx.media3.session.s_2.a_2, ResultCallback {
    override fun a(controller: androidx.media3.session.r_2) {
        // Disconnected controllers ignore the update.
        if (controller.isConnected()) {
            val current = controller.s
            val commands = callback as androidx.media3.common.p_2.a_2
            // The stored commands and derived set are only replaced on a real change, and event 13
            // fires only if the derived set also differs.
            if (!AndroidVersion.areEqual(current, commands)) {
                controller.s = commands
                val previous = controller.t
                controller.t = androidx.media3.session.r_2.y(controller.r, commands)
                if (!AndroidVersion.areEqual(controller.t, previous)) {
                    val event = CommandsChangedEvent(controller)
                    controller.i.f(13, event)
                }
            }
        }
    }

    override fun onResult(result: Any?) {
        val activityResult = result as ActivityResult
        val view = callback as EventTicketsView
        // Result code 0 is RESULT_CANCELED; any other result leaves the view untouched.
        if (activityResult.a == 0) {
            view.g()
        }
    }
}
