package app.transfer

import com.brightcove.player.controller.BrightcoveClosedCaptioningController
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventListener
import com.dranotix.tickets.transfer.inapp.details.ui.EventDetailsScreen
import com.dranotix.tickets.transfer.inapp.polling.PollingResponse
import com.dranotix.tickets.transfer.inapp.polling.PollingTransferStatus

/**
 * Callback adapter: each interface method forwards to a method or field of the captured object.
 *
 * @param target The object the callbacks act on.
 */
class PollingResponseHandler(val target: Any) : EventListener, n5.g0_2 {
    /**
     * Starts polling for an accepted transfer, or reports a completed or failed one and
     * launches the matching coroutine.
     */
    override fun d(response: Any?) {
        val result = response as PollingResponse
        val screen = target as EventDetailsScreen
        // Any status other than the three handled ones is ignored without a callback.
        when (result.acceptTransferStatus) {
            // An accepted transfer is not final yet, so polling continues with the key, rate and
            // invite id from this response.
            PollingTransferStatus.ACCEPTED ->
                    screen
                            .c
                            .startPolling(
                                    result.pollingKey,
                                    result.pollingRate,
                                    result.inviteId,
                                    result.source,
                            )
            PollingTransferStatus.COMPLETED -> {
                // Completed and failed both notify the same acceptance callback first; they differ
                // only in which coroutine body is launched.
                screen.e.onTicketAccepted()
                // Both outcomes launch on a fresh scope built from the same context rather than
                // one tied to the screen, so the work is not cancelled with it.
                e0.p_2.e(
                        i40.i0_2.a(o40.v_2.a),
                        null,
                        null,
                        vz.b_2(result, null),
                        3,
                )
            }
            PollingTransferStatus.FAILED -> {
                screen.e.onTicketAccepted()
                e0.p_2.e(
                        i40.i0_2.a(o40.v_2.a),
                        null,
                        null,
                        vz.c_2(result, null),
                        3,
                )
            }
            else -> Unit
        }
    }

    /**
     * Forwards to [BrightcoveClosedCaptioningController.a].
     */
    override fun processEvent(
            event: Event?,
    ) = BrightcoveClosedCaptioningController.a(
            target as BrightcoveClosedCaptioningController,
            event,
    )
}
