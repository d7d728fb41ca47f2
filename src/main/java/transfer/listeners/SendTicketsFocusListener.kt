/*
 * Focus handler that passes focus gained or lost to the dialog's scrollToBottomWithKeyboardOn, and
 * on gaining focus also posts a scroll to the bottom of the send-tickets form.
 */
package transfer.listeners

import android.view.View
import com.dranotix.tickets.databinding.TicketsFragmentSendTicketsBinding
import com.dranotix.tickets.transfer.TmxSendTicketsView

internal class SendTicketsFocusListener(
    private val sendTicketsView: TmxSendTicketsView,
    private val binding: TicketsFragmentSendTicketsBinding
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        sendTicketsView.transferDialog?.scrollToBottomWithKeyboardOn(hasFocus)
        if (hasFocus) {
            binding.ticketsSendNote.post(ScrollTicketsDownPostRunnable(binding))
        }
    }
}
