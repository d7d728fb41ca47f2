/*
 * Sends activity results and analytics errors back to one host object that is held as Any and cast
 * to the type each callback needs.
 */
package app.tickets.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.brightcove.player.analytics.Analytics
import com.brightcove.player.analytics.IAnalyticsErrorListener
import com.dranotix.tickets.event_tickets.TmxTicketsPagerView
import result.ResultCallback

class ActivityResultHandler(private val activity: Any) : ResultCallback<Any>, IAnalyticsErrorListener {
    override fun onResult(result: Any) {
        (result as ActivityResult).a.let {
            // Both OK and cancelled results refresh the tickets view, and any other result code is
            // ignored.
            if (it == Activity.RESULT_OK) {
                (activity as TmxTicketsPagerView).presenter.handleRefreshTicketsView()
            } else if (it == Activity.RESULT_CANCELED) {
                (activity as TmxTicketsPagerView).presenter.handleRefreshTicketsView()
            }
        }
    }

    override fun onAnalyticsError(e: Throwable?) {
        // The host must also be an Analytics here, or the cast throws.
        Analytics.j(activity as Analytics, e)
    }
}
