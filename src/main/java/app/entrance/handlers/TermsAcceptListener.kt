/*
 * Handles the accept button of the terms dialog: it sets the shared static justAccepted flag,
 * tells the presenter and the optional listener, then closes the dialog.
 */
package app.entrance.handlers

import android.view.View
import com.dranotix.tickets.entrance.TermsOfUseDialogFragment

class TermsAcceptListener(val fragment: TermsOfUseDialogFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        TermsOfUseDialogFragment.justAccepted = true
        fragment.presenter.acceptTerms()
        fragment.listener?.onTermsAccepted()
        fragment.dismiss()
    }
}
