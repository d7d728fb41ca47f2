/*
 * Click handler that logs the user out through the SDK singleton, passing a LoginIntentLambda for
 * the same fragment and activity as the logout listener.
 */
package app.eventlist

import androidx.fragment.app.FragmentActivity
import com.dranotix.tickets.eventlist.EventsContainerFragment
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton

class LogoutClickLambda(
    private val activity: FragmentActivity,
    private val fragment: EventsContainerFragment
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        TicketsSDKSingleton.logout(activity, listener = LoginIntentLambda(fragment, activity))
    }
}
