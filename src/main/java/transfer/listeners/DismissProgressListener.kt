/*
 * Dialog button handler that hides the send-to view's progress overlay and dismisses the dialog,
 * whichever button index was pressed.
 */
package transfer.listeners

import android.content.DialogInterface
import android.view.View
import com.dranotix.tickets.transfer.TmxSendToView

internal class DismissProgressListener(
    private val sendToView: TmxSendToView
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        sendToView.progressOverlay.visibility = View.GONE
        dialog!!.dismiss()
    }
}
