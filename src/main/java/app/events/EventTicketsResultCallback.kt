/*
 * Refreshes an EventTicketsView when a launched activity returns cancelled; the held callback must
 * be that view or the cast throws.
 */
package app.events

import android.app.Activity.RESULT_CANCELED
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dranotix.tickets.event_tickets.EventTicketsView

class EventTicketsResultCallback(
    @JvmField val callback: Any?
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val view = callback as EventTicketsView
        // Any result other than RESULT_CANCELED leaves the view untouched.
        if (result.resultCode == RESULT_CANCELED) {
            view.refreshTicketsView()
        }
    }
}
