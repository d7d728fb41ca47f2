/*
 * Reacts to the result of accepting the terms. A non-null error rejects the terms and stops
 * loading, otherwise the terms are accepted; in both cases an attached view is dismissed.
 */
package app.entrance.handlers

import androidx.core.util.Consumer
import com.dranotix.tickets.entrance.TermsOfUsePresenter

class TermsAcceptCallback(val presenter: TermsOfUsePresenter?) : Consumer<String?> {
    override fun accept(error: String?) {
        val view = presenter!!.view
        if (error != null && view != null) {
            view.setLoading(false)
            view.onTermsRejected()
            view.dismissView()
        } else if (error == null && view != null) {
            view.onTermsAccepted()
            view.dismissView()
        }
    }
}
