package com.dranotix.tickets.entrance

/**
 * Presenter and View of the verification code screen talk only through these methods.
 */
interface VerificationCodeContract {
    interface Presenter {
        fun start()
        fun onResendBtnClicked()
        fun onSubmitBtnClicked(code: String?)
    }

    interface View {
        fun setEnterCodeTitle(email: String)
        fun setResendButtonState(resendButtonState: ResendButtonState)
        fun setSubmitButtonState(submitButtonState: SubmitButtonState)
        fun showError(description: String)
        fun showError(resource: Int)
        fun changeResendStateAfterXSecs(runnable: Runnable?)
        fun finishWithSuccessResult()
    }
}
