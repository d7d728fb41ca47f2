package callbacks

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.loader.app.LoaderManager
import com.dranotix.tickets.transfer.TmxSendToView

/**
 * Contact picked: its address starts the loaders that read the contact's names, emails and phones;
 * no contact picked hides the progress.
 */
internal class ContactPickResultCallback(private val sendToView: TmxSendToView) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val contactUri = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && contactUri != null) {
            sendToView.contactUri = contactUri
            LoaderManager.getInstance(sendToView).restartLoader(TmxSendToView.LOADER_ID_CONTACT_INFO, null, sendToView)
        } else {
            sendToView.progressOverlay.visibility = View.GONE
        }
    }
}
