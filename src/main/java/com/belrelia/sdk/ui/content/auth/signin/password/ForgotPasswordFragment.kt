/*
 * Runs the forgot-password screen, where the user types an email and taps the reset button to make
 * the view model validate it and start the reset request. The email field is bound to the model's
 * field, and the button is enabled only while the form is ready. The loader observer swaps the
 * button for a progress view and touch blocker during the request. When loading ends, success
 * forwards the result and navigates up, while failure sets an Error notification that the banner
 * observer shows as a warning.
 */
package com.belrelia.sdk.ui.content.auth.signin.password

import android.os.Bundle
import android.view.View
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.content.auth.base.BaseAuthFragment
import com.belrelia.sdk.ui.template.AXSBanner
import com.google.android.material.textfield.TextInputLayout

/**
 * Each accessor looks its view up again on every call through requireView(), so these can be used
 * only while the fragment has a view.
 */
private val ForgotPasswordFragment.axsForgotPasswordBanner: AXSBanner get() = requireView().findViewById(R.id.axsForgotPasswordBanner)
private val ForgotPasswordFragment.axsForgotPasswordEmail: TextInputLayout get() = requireView().findViewById(R.id.axsForgotPasswordEmail)
private val ForgotPasswordFragment.axsForgotPasswordProgress: View get() = requireView().findViewById(R.id.axsForgotPasswordProgress)
private val ForgotPasswordFragment.axsForgotPasswordResetBtn: View get() = requireView().findViewById(R.id.axsForgotPasswordResetBtn)
private val ForgotPasswordFragment.axsForgotPasswordTouchBlocker: View get() = requireView().findViewById(R.id.axsForgotPasswordTouchBlocker)

internal class ForgotPasswordFragment : BaseAuthFragment() {

    private val model by lazy { getViewModel(ForgotPasswordViewModel::class, null) }

    init {
        configureFragment {
            botBarVisible = false
            layout = R.layout.axs_auth_forgot_password_fragment
            title = R.string.axs_forgot_password_title
            homeIcon = R.drawable.axs_ic_toolbar_back
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        axsForgotPasswordResetBtn.setOnClickListener { model.resetPassword() }

        // The lambda turns the field's error code into display text; only INVALID_EMAIL_ERROR gets
        // a message, and any other code shows no error.
        model.email.bind(this, axsForgotPasswordEmail) {
            when (it) {
                ForgotPasswordViewModel.INVALID_EMAIL_ERROR -> getString(R.string.axs_forgot_password_email_error)
                else -> null
            }
        }

        observe(model.inputForm.ready, this) { axsForgotPasswordResetBtn.isEnabled = it }

        // A non-null message shows a warning banner with a close icon, while a cleared (null)
        // notification hides the banner.
        observe(model.notificationData, this) {
            when (it) {
                ForgotPasswordViewModel.Notification.Error -> R.string.axs_forgot_password_error
                else -> null
            }.let { message ->
                if (message != null) {
                    axsForgotPasswordBanner.reset()
                        .icon(R.drawable.axs_ic_toolbar_close)
                        .message(AXSBanner.Type.Warning, message)
                        .show()
                } else {
                    axsForgotPasswordBanner.hide()
                }
            }
        }

        observeLater(model.loader, this) {
            if (it.isLoading) {
                axsForgotPasswordEmail.hideKeyboard()
                axsForgotPasswordEmail.clearFocus()
            }

            // Clearing happens on every loader change and before the result is handled, so an old
            // error banner goes away when a new request starts, and a failure set just below is
            // not wiped out.
            model.clearNotification()
            axsForgotPasswordTouchBlocker.makeVisibleOrGone(it.isLoading)
            axsForgotPasswordProgress.makeVisibleOrGone(it.isLoading)
            axsForgotPasswordResetBtn.makeVisibleOrGone(!it.isLoading)

            // it.data is true only when the repository returned data, and the outcome is acted on
            // only once loading has finished.
            if (!it.isLoading) {
                if (it.data) {
                    model.onEmailSend()
                    navigateUp()
                } else {
                    model.onEmailSendFailed()
                }
            }
        }
    }

}
