package app.events

import com.dranotix.tickets.entrance.ResendButtonState
import com.dranotix.tickets.entrance.VerificationCodePresenter

class TaskRunner(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        // Puts the verification screen's resend button back to its initial state.
        val presenter = target as VerificationCodePresenter
        presenter.updateResendButtonState(ResendButtonState.INITIAL_STATE)
    }
}
