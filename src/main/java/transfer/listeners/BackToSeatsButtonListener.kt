/*
 * Click handler that forwards any click, whatever view it came from, to the transfer dialog
 * presenter's backToSeatsTapped.
 */
package transfer.listeners

import android.view.View
import com.dranotix.tickets.transfer.TmxTransferDialogView

internal class BackToSeatsButtonListener(
    private val transferDialog: TmxTransferDialogView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        transferDialog.presenter.backToSeatsTapped()
    }
}
