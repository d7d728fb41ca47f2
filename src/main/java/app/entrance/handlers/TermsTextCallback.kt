/*
 * Delivers a parsed terms text response to the presenter's view. An error ends loading, rejects
 * the terms and dismisses the view. A success stores the response on the presenter and shows its
 * text.
 */
package app.entrance.handlers

import androidx.core.util.Consumer
import com.dranotix.tickets.entrance.TermsOfUseContract
import com.dranotix.tickets.entrance.TermsOfUseModel.TermsOfUseTextResponse
import com.dranotix.tickets.entrance.TermsOfUsePresenter

class TermsTextCallback(val presenter: TermsOfUsePresenter?) : Consumer<TermsOfUseTextResponse?> {
    override fun accept(response: TermsOfUseTextResponse?) {
        if (response!!.error != null) {
            val view: TermsOfUseContract.View? = presenter!!.view
            if (view != null) {
                view.setLoading(false)
                view.onTermsRejected()
                view.dismissView()
            }
        } else {
            // The response is stored even when no view is attached, so the presenter keeps the
            // text.
            presenter!!.termsResponse = response
            val view: TermsOfUseContract.View? = presenter.view
            if (view != null) {
                view.setLoading(false)
                view.showTermsText(response.text)
            }
        }
    }
}
