/*
 * Scrolls the send-tickets scroll view to its bottom; KeyboardLayoutListener posts it when the
 * keyboard is open over a focused note field.
 */
package transfer.listeners

import android.view.View
import com.dranotix.tickets.databinding.TicketsFragmentSendTicketsBinding

internal class ScrollTicketsDownRunnable(
    private val binding: TicketsFragmentSendTicketsBinding
) : Runnable {

    override fun run() {
        binding.ticketsTransferScroll.fullScroll(View.FOCUS_DOWN)
    }
}
