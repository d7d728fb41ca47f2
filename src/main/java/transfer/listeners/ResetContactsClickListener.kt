/*
 * Click handler that clears the contact details, shows the progress overlay, and launches the
 * contact picker launcher with the read-contacts permission as its input.
 */
package transfer.listeners

import android.Manifest
import android.view.View
import com.dranotix.tickets.transfer.TmxSendToView

internal class ResetContactsClickListener(
    private val sendToView: TmxSendToView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        sendToView.callback?.resetContactDetails()
        sendToView.progressOverlay.visibility = View.VISIBLE
        sendToView.contactPickLauncher.launch(Manifest.permission.READ_CONTACTS)
    }
}
