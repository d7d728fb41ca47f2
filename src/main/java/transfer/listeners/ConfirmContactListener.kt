/*
 * Dialog button handler that confirms a contact choice: it hides the progress overlay, closes the
 * dialog, then passes the chosen value to the send-to callback and moves on to recipient entry.
 */
package transfer.listeners

import android.content.DialogInterface
import android.view.View
import com.dranotix.tickets.transfer.TmxSendToView
import kotlin.jvm.internal.Ref

internal class ConfirmContactListener(
    private val sendToView: TmxSendToView,
    private val selectedRef: Ref.ObjectRef<Any>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        sendToView.progressOverlay.visibility = View.GONE
        dialog!!.dismiss()
        sendToView.callback?.setContactEmailOrPhone(selectedRef.element as String)
        sendToView.callback?.onEnterRecipientSelected()
    }
}
