package app.eventlist

import androidx.fragment.app.FragmentActivity
import com.dranotix.tickets.eventlist.EventsContainerFragment
import com.dranotix.tickets.ticketssdk.TicketsSDKSingleton

class LoginIntentLambda(
    private val fragment: EventsContainerFragment,
    private val activity: FragmentActivity
) : () -> Unit {

    /**
     * resultLauncher must already be registered on the fragment, or launch fails.
     */
    override fun invoke() {
        fragment.resultLauncher.launch(TicketsSDKSingleton.getLoginIntent(activity))
    }
}
