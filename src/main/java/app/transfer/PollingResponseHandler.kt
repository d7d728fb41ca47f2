package app.transfer

import androidx.lifecycle.Observer
import app.eventlist.AcceptInviteCoroutine
import app.eventlist.DeclineInviteCoroutine
import com.dranotix.tickets.transfer.inapp.details.ui.EventDetailsScreen
import com.dranotix.tickets.transfer.inapp.polling.PollingResponse
import com.dranotix.tickets.transfer.inapp.polling.PollingTransferStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observes the polling responses of an event details screen.
 *
 * @param screen The screen whose polling model and flow the responses drive.
 */
internal class PollingResponseHandler(private val screen: EventDetailsScreen) : Observer<PollingResponse> {
    /**
     * Starts polling for an accepted transfer, or reports a completed or failed one.
     */
    override fun onChanged(value: PollingResponse) {
        val result = value
        // Any status other than the three handled ones is ignored without a callback.
        when (result.acceptTransferStatus) {
            // An accepted transfer is not final yet, so polling continues with the key, rate and
            // invite id from this response.
            PollingTransferStatus.ACCEPTED ->
                    screen
                            .pollingModel
                            .startPolling(
                                    result.pollingKey,
                                    result.pollingRate,
                                    result.inviteId,
                                    result.source,
                            )
            PollingTransferStatus.COMPLETED -> {
                // Completed and failed both notify the same acceptance callback first; they differ
                // only in which coroutine body is launched.
                screen.flowActions.onTicketAccepted()
                // Both outcomes launch on a fresh scope built from the same context rather than
                // one tied to the screen, so the work is not cancelled with it.
                CoroutineScope(Dispatchers.IO).launch { AcceptInviteCoroutine(result)(this) }
            }
            PollingTransferStatus.FAILED -> {
                screen.flowActions.onTicketAccepted()
                CoroutineScope(Dispatchers.IO).launch { DeclineInviteCoroutine(result)(this) }
            }
            else -> Unit
        }
    }
}
