/*
 * Callback that routes an activity result to the held events container fragment: an OK result
 * rechecks the member session, while a canceled result finishes the host activity.
 */
package app.eventlist

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dranotix.tickets.eventlist.EventsContainerFragment

class ActivityResultHandler(
    val target: Any?
) : ActivityResultCallback<ActivityResult> {

    /**
     * Requires target to be an EventsContainerFragment.
     */
    override fun onActivityResult(result: ActivityResult) {
        // Throws ClassCastException if target is anything else, including null.
        val fragment = target as EventsContainerFragment
        // Result codes other than OK and canceled fall through with no action.
        when (result.resultCode) {
            RESULT_OK -> fragment.checkMemberSession()
            RESULT_CANCELED -> fragment.requireActivity().finish()
        }
    }
}
