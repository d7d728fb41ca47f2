/*
 * Click handler that advances the transfer dialog to its next screen, whichever view was clicked.
 */
package transfer.listeners

import android.view.View
import com.dranotix.tickets.transfer.TmxTransferDialogView

internal class NextScreenButtonListener (
    private val transferDialog: TmxTransferDialogView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        transferDialog.nextScreen()
    }
}
