/*
 * Click handler that moves the transfer dialog on to its next screen, ignoring the clicked view.
 */
package transfer.listeners

import android.view.View
import com.dranotix.tickets.transfer.TmxTransferDialogView

internal class NextScreenClickListener(
    private val transferDialog: TmxTransferDialogView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        transferDialog.nextScreen()
    }
}
