/*
 * Handles the user's answer to the contacts permission request for the send-to view. A grant
 * starts the contact picker through the view's own launcher. A refusal shows a dialog whose two
 * buttons hand the view to listeners that open the app's settings or dismiss.
 */
package callbacks

import android.app.AlertDialog
import android.content.Intent
import android.provider.ContactsContract
import androidx.activity.result.ActivityResultCallback
import com.dranotix.tickets.R
import com.dranotix.tickets.transfer.TmxSendToView
import transfer.listeners.HideProgressDismissListener
import transfer.listeners.OpenAppSettingsListener

/**
 * Contacts permission answered: when granted the contact picker opens; when refused the user is
 * offered the app's settings.
 */
internal class PermissionResultCallback(private val sendToView: TmxSendToView) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        if (granted) {
            // ACTION_PICK on the contacts content URI asks for a single contact, and the choice
            // comes back to whichever callback the view registered with intentLauncher.
            sendToView.intentLauncher.launch(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI))
        } else {
            // requireContext throws when the view has no context, so this branch expects the view
            // to still be attached when the answer arrives.
            AlertDialog.Builder(sendToView.requireContext())
                .setMessage(R.string.tickets_transfer_access_contacts_message)
                .setPositiveButton(R.string.tickets_transfer_open_settings, OpenAppSettingsListener(sendToView))
                .setNegativeButton(android.R.string.cancel, HideProgressDismissListener(sendToView))
                .show()
        }
    }
}
