/*
 * Watches global layouts on the send-tickets screen to follow the soft keyboard; formChecked stays
 * true while it is open, so the dialog is told of it closing only once.
 */
package transfer.listeners

import android.view.ViewTreeObserver
import com.dranotix.tickets.event_tickets.EventTicketsInterface
import com.dranotix.tickets.transfer.TmxSendTicketsView

internal class KeyboardLayoutListener(
    private val sendTicketsView: TmxSendTicketsView
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (sendTicketsView.activity != null) {
            val binding = sendTicketsView.binding
            val activity = sendTicketsView.activity as EventTicketsInterface
            // A measured keyboard size above 100 counts as the keyboard being open.
            if (activity.calcSoftKeyboardSize() > 100) {
                sendTicketsView.formChecked = true
                if (binding.ticketsSendNote.hasFocus()) {
                    sendTicketsView.transferDialog?.scrollToBottomWithKeyboardOn(
                        true
                    )
                    // Posted so the scroll runs after the current layout pass.
                    binding.ticketsSendNote.post(ScrollTicketsDownRunnable(binding))
                }
            } else if (sendTicketsView.formChecked) {
                sendTicketsView.formChecked = false
                sendTicketsView.transferDialog?.scrollToBottomWithKeyboardOn(false)
            }
        }
    }
}
