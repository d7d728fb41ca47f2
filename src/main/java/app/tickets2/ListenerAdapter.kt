package app.tickets2

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.Observer
import com.dranotix.tickets.common.getActivity
import com.dranotix.tickets.event_tickets.EventTicketsView
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton

/**
 * Observes the ticket id the wallet flow hands back and gives the tickets screen the ticket's
 * wallet URL; kind 1 is the tickets screen's observer.
 */
class ListenerAdapter(val target: Any?, val kind: Int) : Observer<String> {

    override fun onChanged(value: String) {
        val id = value
        (target as EventTicketsView).apply {
            val preferences: SharedPreferences? = getActivity()?.getPreferences(Context.MODE_PRIVATE)
            // With no activity the search string and id type keep their earlier values, but the
            // wallet URL is still set.
            if (preferences != null) {
                // A missing key yields an empty string, never null.
                searchString = preferences.getString("JUMPTOEVENT_search_string", "")
                eventIdType = TicketsSDKSingleton.EventIdType.any
            }
            walletUrl = googleBindingModel.getAndroidWalletUrl(applicationContext, id)
        }
    }
}
