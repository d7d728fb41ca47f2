package app.entrance.handlers

import androidx.core.util.Consumer
import com.dranotix.tickets.entrance.TermsOfUseContract
import com.dranotix.tickets.entrance.TermsOfUsePresenter

class TermsAcceptCallback(val presenter: TermsOfUsePresenter?) : Consumer<String?> {
    override fun accept(toRun: String?) {
        val view = presenter!!.view as TermsOfUseContract.View?
        if (toRun != null && view != null) {
            view.setLoading(false)
            view.onTermsRejected()
            view.dismissView()
        } else if (toRun == null && view != null) {
            view.onTermsAccepted()
            view.dismissView()
        }
    }
}
