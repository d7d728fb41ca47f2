/*
 * Click handler that ignores the clicked view and hands the tap to the transfer dialog presenter's
 * backToSeatsTapped.
 */
package transfer.listeners

import android.view.View
import com.dranotix.tickets.transfer.TmxTransferDialogView

internal class BackToSeatsClickListener(
    private val transferDialog: TmxTransferDialogView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        transferDialog.presenter.backToSeatsTapped()
    }
}
