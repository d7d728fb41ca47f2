/*
 * Scrolls the send-tickets scroll view to its bottom; SendTicketsFocusListener posts it on the
 * note field when focus is gained.
 */
package transfer.listeners

import android.view.View
import com.dranotix.tickets.databinding.TicketsFragmentSendTicketsBinding

internal class ScrollTicketsDownPostRunnable(
    private val binding: TicketsFragmentSendTicketsBinding
) : Runnable {

    override fun run() {
        binding.ticketsTransferScroll.fullScroll(View.FOCUS_DOWN)
    }
}
