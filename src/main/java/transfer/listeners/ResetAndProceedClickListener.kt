/*
 * Click handler that clears the stored contact details through the send-to callback, then moves on
 * to recipient entry.
 */
package transfer.listeners

import android.view.View
import com.dranotix.tickets.transfer.TmxSendToView

internal class ResetAndProceedClickListener(
    private val sendToView: TmxSendToView
) : View.OnClickListener {

    override fun onClick(v: View) {
        sendToView.callback?.resetContactDetails()
        sendToView.callback?.onEnterRecipientSelected()
    }
}
