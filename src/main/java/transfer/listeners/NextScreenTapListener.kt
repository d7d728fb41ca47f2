/*
 * Tap handler that calls the transfer dialog's nextScreen, without using the view that was tapped.
 */
package transfer.listeners

import android.view.View
import com.dranotix.tickets.transfer.TmxTransferDialogView

internal class NextScreenTapListener(
    private val transferDialog: TmxTransferDialogView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        transferDialog.nextScreen()
    }
}
