package app.entrance.handlers

import app.events.TaskRunner
import androidx.core.util.Consumer
import com.dranotix.tickets.entrance.ResendButtonState
import com.dranotix.tickets.entrance.VerificationCodeApi.Response
import com.dranotix.tickets.entrance.VerificationCodeContract
import com.dranotix.tickets.entrance.VerificationCodePresenter

class VerificationResendCallback(val presenter: VerificationCodePresenter?) : Consumer<Any?> {
    override fun accept(o: Any?) {
        val toAdd = o as Response?
        if (toAdd!!.isSuccess) {
            // After a successful resend the state shows the code as sent, and the view schedules a
            // reset through a TaskRunner.
            presenter!!.updateResendButtonState(ResendButtonState.CODE_SENT)
            val view: VerificationCodeContract.View? = presenter.view
            if (view != null) {
                view.changeResendStateAfterXSecs(TaskRunner(presenter, 1))
            }
        } else {
            val errormessage: String? = toAdd.error
            // On failure the resend button goes back to its initial state; a message is shown only
            // when one exists.
            presenter!!.updateResendButtonState(ResendButtonState.INITIAL_STATE)
            if (errormessage != null) {
                val view1: VerificationCodeContract.View? = presenter.view
                if (view1 != null) {
                    view1.showError(errormessage)
                }
            }
        }
    }
}
