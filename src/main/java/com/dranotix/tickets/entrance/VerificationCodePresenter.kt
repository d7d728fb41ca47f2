/*
 * Drives the verification-code screen by keeping the resend and submit button states and pushing
 * them to the attached view. The view may be null, so every call to it is null-safe. start shows
 * the stored email in the title when one exists and replays both button states. A click sets its
 * button to the in-progress state before calling the model.
 */
package com.dranotix.tickets.entrance

import com.dranotix.tickets.base.BasePresenter
import androidx.core.util.Consumer
import app.entrance.handlers.VerificationSubmitCallback

class VerificationCodePresenter(private val mModel: VerificationCodeModel) :
    BasePresenter<VerificationCodeContract.View?>(), VerificationCodeContract.Presenter {
    var resendButtonState = ResendButtonState.INITIAL_STATE
        private set
    var submitButtonState = SubmitButtonState.DISABLED_STATE
        internal set

    fun updateResendButtonState(state: ResendButtonState) {
        resendButtonState = state
        view?.setResendButtonState(resendButtonState)
    }

    override fun onResendBtnClicked() {
        updateResendButtonState(ResendButtonState.IN_PROGRESS)
        // Any reply, whether success or failure, resets the button so the user can request another
        // code.
        val callback = Consumer<VerificationCodeApi.Response> {
            updateResendButtonState(ResendButtonState.INITIAL_STATE)
        }
        mModel.resendCode(callback)
    }

    override fun onSubmitBtnClicked(code: String?) {
        submitButtonState = SubmitButtonState.IN_PROGRESS
        view?.setSubmitButtonState(submitButtonState)
        // A right code finishes the screen; a wrong one shows the wrong-code error.
        mModel.submitCode(code, VerificationSubmitCallback(this))
    }

    override fun start() {
        val memberInfo = mModel.archticsMemberInfoFromStorage
        if (memberInfo != null) {
            val email = memberInfo.email
            if (!email.isNullOrEmpty())
                view?.setEnterCodeTitle(email)
        }
        view?.setSubmitButtonState(submitButtonState)
        view?.setResendButtonState(resendButtonState)
    }
}
