/*
 * Dialog button handler for contacts access: it shows a long toast about contacts access, opens
 * this app's system details settings page, then hides the progress overlay and closes the dialog.
 */
package transfer.listeners

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.dranotix.tickets.R
import com.dranotix.tickets.transfer.TmxSendToView
import com.dranotix.tickets.util.TmxToast

internal class OpenAppSettingsListener(
    private val sendToView: TmxSendToView
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        TmxToast.showLong(
            sendToView.context,
            R.string.tickets_transfer_access_contacts_toast
        )
        val intent = Intent()
        val packageName = sendToView.context?.packageName
        // Without a package name no settings screen is opened, but the toast, overlay hiding and
        // dismissal still happen.
        if (packageName != null) {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            sendToView.startActivity(intent)
        }
        sendToView.progressOverlay.visibility = View.GONE
        dialog.dismiss()
    }
}
