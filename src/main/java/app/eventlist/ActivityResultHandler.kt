package app.eventlist

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.brightcove.player.analytics.Analytics
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.dranotix.tickets.eventlist.EventsContainerFragment

class ActivityResultHandler(
    // Either an EventsContainerFragment or an Analytics instance, depending on the use.
    val target: Any?
) : ActivityResultCallback<ActivityResult>, EventListener {

    /**
     * Requires target to be an EventsContainerFragment; with an Analytics target this cast throws.
     */
    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as EventsContainerFragment
        // Result codes other than OK and CANCELED are ignored, leaving the screen as it is.
        when (result.resultCode) {
            RESULT_OK -> fragment.checkMemberSession()
            RESULT_CANCELED -> fragment.requireActivity().finish()
        }
    }

    /**
     * Requires target to be an Analytics instance; a fragment target throws ClassCastException.
     */
    override fun processEvent(e: Event) {
        Analytics.b(target as Analytics, e)
    }
}
