/*
 * Applies a submit-code result to the presenter and view. The submit button is set to enabled on
 * both outcomes; success finishes the screen with a success result and failure shows the error.
 */
package app.entrance.handlers

import androidx.core.util.Consumer
import com.dranotix.tickets.R
import com.dranotix.tickets.entrance.SubmitButtonState
import com.dranotix.tickets.entrance.VerificationCodeApi.Response
import com.dranotix.tickets.entrance.VerificationCodePresenter

class VerificationSubmitCallback(val presenter: VerificationCodePresenter?) : Consumer<Any?> {
    override fun accept(result: Any?) {
        var buttonState: SubmitButtonState? = null
        val response = result as Response?
        if (response!!.isSuccess) {
            buttonState = SubmitButtonState.ENABLED_STATE
            presenter!!.submitButtonState = buttonState
            presenter.view?.setSubmitButtonState(buttonState)
            presenter.view?.finishWithSuccessResult()
        } else {
            val errorMessage: String? = response.error
            buttonState = SubmitButtonState.ENABLED_STATE
            presenter!!.submitButtonState = buttonState
            presenter.view?.setSubmitButtonState(buttonState)
            if (errorMessage != null) {
                // The marker that VerificationResponseCallback sets for error code 5000 is shown
                // as a localized string resource. Any other text is displayed as received, and a
                // null error shows nothing.
                if (errorMessage == "WRONG_VALIDATION_STRING") {
                    presenter.view?.showError(R.string.tickets_wrong_verification_code)
                } else {
                    presenter.view?.showError(errorMessage)
                }
            }
        }
    }
}
