/*
 * Key handler for the transfer dialog that decides, per current screen, whether a back press is
 * swallowed: returning true from onKey consumes the event, while false lets the dialog handle it
 * as usual.
 */
package transfer.listeners

import android.content.DialogInterface
import android.view.KeyEvent
import com.dranotix.tickets.transfer.TmxTransferDialogView

internal class BackKeyListener(
    private val transferDialog: TmxTransferDialogView
) : DialogInterface.OnKeyListener {
    override fun onKey(
        dialog: DialogInterface?,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {

        // The back key is consumed only on some screens of the transfer flow.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event!!.action == KeyEvent.ACTION_DOWN)) {
            // A null currentScreen gives a null ordinal, which matches no branch and falls through
            // to false.
            val screen = transferDialog.currentScreen?.ordinal
            when (screen) {
                TmxTransferDialogView.ScreenType.SEND_TICKETS.ordinal -> {
                    return false
                }
                TmxTransferDialogView.ScreenType.PROGRESS.ordinal, TmxTransferDialogView.ScreenType.SUCCESS.ordinal -> {
                    return true
                }
            }
        }
        return false
    }


}
