/*
 * Dialog button handler that hides the send-to progress overlay before dismissing the dialog; the
 * button index is not used.
 */
package transfer.listeners

import android.content.DialogInterface
import android.view.View
import com.dranotix.tickets.transfer.TmxSendToView

internal class HideProgressDismissListener(
    private val sendToView: TmxSendToView
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        sendToView.progressOverlay.visibility = View.GONE
        dialog.dismiss()
    }
}
