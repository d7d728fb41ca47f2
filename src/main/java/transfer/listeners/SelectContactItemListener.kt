/*
 * Dialog item handler that stores the email address at the clicked index into the given reference,
 * without closing the dialog.
 */
package transfer.listeners

import android.content.DialogInterface
import com.dranotix.tickets.transfer.TmxSendToView
import kotlin.jvm.internal.Ref

internal class SelectContactItemListener(
    private val sendToView: TmxSendToView,
    private val selectedRef: Ref.ObjectRef<Any>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        selectedRef.element = sendToView.emailAddresses[which]
    }
}
