/*
 * Holds the state of the forgot-password form: one email field with a loader for the reset request
 * and a notification value for the screen's banner. The field is registered in an InputForm that
 * requires it to be non-empty and to match the email regex. resetPassword validates first and
 * starts the request only on a valid form. The fragment reports the outcome back through
 * onEmailSend or onEmailSendFailed.
 */
package com.belrelia.sdk.ui.content.auth.signin.password

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.auth.base.BaseAuthViewModel
import com.belrelia.sdk.ui.content.auth.signin.SignIn
import com.belrelia.sdk.ui.data.Constants
import androidx.lifecycle.MutableLiveData

class ForgotPasswordViewModel(
    private val notificationAction: ((SignIn.Notification) -> Unit)?,
    state: MutableLiveData<Boolean>,
    userRepository: UserRepository = AXSSDK.user,
) : BaseAuthViewModel(state, userRepository) {

    companion object {
        /**
         * This is the code the regex check reports on a mismatch, and the fragment compares
         * against it to choose the error text.
         */
        const val INVALID_EMAIL_ERROR = 1
    }

    val loader = LoadableLiveData(false)

    val inputForm = InputForm()

    val email = inputForm.register("")
        .require { notEmpty() }
        .validateBy { regex(Constants.VALIDATION_EMAIL_REGEXP, INVALID_EMAIL_ERROR) }

    val notificationData = AppLiveData<Notification?>(null)

    fun clearNotification() {
        notificationData.value = null
    }

    fun onEmailSend() {
        // With a null callback the success is dropped silently.
        notificationAction?.invoke(SignIn.Notification.ResetPasswordSent)
    }

    fun onEmailSendFailed() {
        notificationData.value = Notification.Error
    }

    fun resetPassword() {
        inputForm.validate()

        if (!inputForm.isValid) {
            return
        }

        // The load result is true when the reset response carries non-null data, and false
        // otherwise.
        loader.load(scope) { userRepository.auth.resetPassword(email.value).data != null }
    }

    enum class Notification {
        Error
    }
}
