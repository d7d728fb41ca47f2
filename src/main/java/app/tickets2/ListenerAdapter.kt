package app.tickets2

import android.content.Context
import android.content.SharedPreferences
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.brightcove.player.mediacontroller.buttons.AudioTracksButtonController
import com.brightcove.player.playback.MediaPlayerPlayback
import com.dranotix.tickets.common.getActivity
import com.dranotix.tickets.event_tickets.EventTicketsView
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton
import n5.g0_2

/**
 * Event listener and observer; [kind] selects which event handler runs.
 */
class ListenerAdapter(val target: Any?, val kind: Int) : EventListener, g0_2 {

    /**
     * The cast matches kind. 0 requires an AudioTracksButtonController target, and every other
     * value requires a MediaPlayerPlayback, else the cast throws ClassCastException.
     */
    override fun processEvent(event: Event) {
        when (kind) {
            0 -> AudioTracksButtonController.b(target as AudioTracksButtonController, event)
            else -> MediaPlayerPlayback.a(target as MediaPlayerPlayback, event)
        }
    }

    override fun d(result: Any) {
        val id = result as String
        (target as EventTicketsView).apply {
            val preferences: SharedPreferences? = getActivity()?.getPreferences(Context.MODE_PRIVATE)
            // With no activity the search string and id type keep their earlier values, but the
            // wallet URL is still set.
            if (preferences != null) {
                // A missing key yields an empty string, never null.
                t0 = preferences.getString("JUMPTOEVENT_search_string", "")
                u0 = TicketsSDKSingleton.EventIdType.any
            }
            o0 = googleBindingModel.getAndroidWalletUrl(applicationContext, id)
        }
    }
}
