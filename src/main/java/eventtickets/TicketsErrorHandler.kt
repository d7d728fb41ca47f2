package eventtickets

import com.android.volley.Response
import com.android.volley.VolleyError
import com.dranotix.tickets.EventTicketsManager

/**
 * Reports the errors of an EventTicketsManager's order request to the manager's listener.
 */
class TicketsErrorHandler(val target: Any) : Response.ErrorListener {
    /**
     * The second argument (the request's order id) is dropped; only the manager becomes the
     * target.
     */
    constructor(manager: EventTicketsManager, accessToken: String) : this(manager)

    /**
     * Requires the target to be an EventTicketsManager; the error's message may be null and is
     * passed through unchanged.
     */
    override fun onErrorResponse(error: VolleyError) {
        val manager = target as EventTicketsManager
        manager.ticketsListener?.onEventTicketsFailure(error.message)
    }
}
