/*
 * Handles the result of a resend-code request. On success the resend button is marked as code
 * sent, and the view gets a TaskRunner built with the presenter and 1 to change the button state
 * later. On failure the button is reset and any error is shown.
 */
package app.entrance.handlers

import app.events.TaskRunner
import androidx.core.util.Consumer
import com.dranotix.tickets.entrance.ResendButtonState
import com.dranotix.tickets.entrance.VerificationCodeApi.Response
import com.dranotix.tickets.entrance.VerificationCodePresenter

class VerificationResendCallback(val presenter: VerificationCodePresenter?) : Consumer<Any?> {
    override fun accept(result: Any?) {
        val response = result as Response?
        if (response!!.isSuccess) {
            presenter!!.updateResendButtonState(ResendButtonState.CODE_SENT)
            presenter.view?.changeResendStateAfterXSecs(TaskRunner(presenter, 1))
        } else {
            val errorMessage: String? = response.error
            presenter!!.updateResendButtonState(ResendButtonState.INITIAL_STATE)
            if (errorMessage != null) {
                presenter.view?.showError(errorMessage)
            }
        }
    }
}
