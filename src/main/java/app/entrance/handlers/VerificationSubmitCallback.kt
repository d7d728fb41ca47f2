package app.entrance.handlers

import androidx.core.util.Consumer
import com.dranotix.tickets.R
import com.dranotix.tickets.entrance.SubmitButtonState
import com.dranotix.tickets.entrance.VerificationCodeApi.Response
import com.dranotix.tickets.entrance.VerificationCodeContract
import com.dranotix.tickets.entrance.VerificationCodePresenter

class VerificationSubmitCallback(val presenter: VerificationCodePresenter?) : Consumer<Any?> {
    override fun accept(o: Any?) {
        var button_state: SubmitButtonState? = null
        val toAdd = o as Response?
        if (toAdd!!.isSuccess) {
            button_state = SubmitButtonState.ENABLED_STATE
            presenter!!.submitButtonState = button_state
            val view: VerificationCodeContract.View? = presenter.view
            // The view is fetched again before each use because it may detach between calls.
            view?.setSubmitButtonState(button_state)
            val view1: VerificationCodeContract.View? = presenter.view
            if (view1 != null) {
                view1.finishWithSuccessResult()
            }
        } else {
            val errormessage: String? = toAdd.error
            button_state = SubmitButtonState.ENABLED_STATE
            presenter!!.submitButtonState = button_state
            val view1: VerificationCodeContract.View? = presenter.view
            view1?.setSubmitButtonState(button_state)
            // With a null error message the button is reenabled but no error is shown.
            if (errormessage != null) {
                // This marker string comes from the response callback for error code 5000 and maps
                // to a localized message.
                if (errormessage == "WRONG_VALIDATION_STRING") {
                    val view2: VerificationCodeContract.View? = presenter.view
                    if (view2 != null) {
                        view2.showError(R.string.tickets_wrong_verification_code)
                    }
                } else {
                    val view3: VerificationCodeContract.View? = presenter.view
                    if (view3 != null) {
                        view3.showError(errormessage)
                    }
                }
            }
        }
    }
}
