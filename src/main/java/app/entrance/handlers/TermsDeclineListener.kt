/*
 * Handles the decline button of the terms dialog: it tells the presenter to decline, notifies the
 * optional listener of the rejection, then closes the dialog.
 */
package app.entrance.handlers

import android.view.View
import com.dranotix.tickets.entrance.TermsOfUseDialogFragment

class TermsDeclineListener(val fragment: TermsOfUseDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.presenter.declineTerms()
        fragment.listener?.onTermsRejected()
        fragment.dismiss()
    }
}
