package app.events

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dranotix.tickets.event_tickets.EventTicketsView

class EventTicketsResultCallback(
    @JvmField val callback: Any?
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val view = callback as EventTicketsView
        // Result code 0 is RESULT_CANCELED; any other result leaves the view untouched.
        if (result.resultCode == 0) {
            view.refreshTicketsView()
        }
    }
}
