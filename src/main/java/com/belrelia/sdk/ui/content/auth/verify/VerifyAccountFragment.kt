/*
 * Runs the account-verification step of authentication, where the user can resend an email or
 * close the step. It observes two loadable states from VerifyAccountViewModel. The first is the
 * account reload, started on every resume, whose result goes to processAuthResult. The second is
 * the email send, whose outcome shows an info or warning banner. Both observers set the send
 * button and the progress bar from both states, so the spinner stays up while either is loading.
 * Closing, back and home all continue the flow without the Migration requirement.
 */
package com.belrelia.sdk.ui.content.auth.verify

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.belrelia.sdk.core.flows.AuthFlow
import com.belrelia.sdk.core.utils.so
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.content.auth.base.BaseAuthFragment
import com.belrelia.sdk.ui.template.AXSBanner

internal class VerifyAccountFragment : BaseAuthFragment() {

    private val model: VerifyAccountViewModel by lazy { getViewModel(VerifyAccountViewModel::class, null) }

    init {
        // Set in init, before any lifecycle callback, so the base fragment has the layout and
        // hides the bottom bar and toolbar from the start.
        configureFragment {
            botBarVisible = false
            layout = R.layout.axs_auth_verify_account_fragment
            toolbarVisible = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the linked state is checked again each time the screen comes
        // back to the foreground.
        model.reloadAccount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        model.loader.observe(this) {
            // Visibility uses both states: if the reload has finished but an email is still
            // sending, the button stays invisible and the spinner visible.
            requireView().findViewById<TextView>(R.id.axsVerifyAccountSendEmail) makeVisibleOrInvisible (!it.isLoading && !model.emailSendingState.isLoading)
            requireView().findViewById<ProgressBar>(R.id.axsVerifyAccountProgress) makeVisibleOrInvisible (it.isLoading || model.emailSendingState.isLoading)

            // Data is non-null only for an Authenticated result, so other outcomes leave the user
            // on this screen; the error callback shows the warning banner.
            if (!it.isLoading && it.data != null) {
                processAuthResult(
                    model,
                    it.data!!,
                    model.flow,
                    model.legalData
                ) { showError() }
            }
        }

        model.emailSendingState.observe(this) {
            requireView().findViewById<TextView>(R.id.axsVerifyAccountSendEmail) makeVisibleOrInvisible (!it.isLoading && !model.loader.isLoading)
            requireView().findViewById<ProgressBar>(R.id.axsVerifyAccountProgress) makeVisibleOrInvisible (it.isLoading || model.loader.isLoading)

            // The initial null is ignored; true means the send did not report Error.
            if (!it.isLoading && it.data != null) {
                if (it.data!!) {
                    requireView().findViewById<AXSBanner>(R.id.axsVerifyAccountBanner)
                        .reset()
                        .message(
                            AXSBanner.Type.Info,
                            getString(R.string.axs_verify_account_notification_email_sent)
                        )
                        .autoHide()
                        .show()
                } else {
                    showError()
                }
            }
        }

        // The close icon does not simply dismiss the screen; it moves the auth flow on.
        requireView().findViewById<ImageView>(R.id.axsVerifyAccountCloseBtn).setOnClickListener {
            continueAuthFlow()
        }
        requireView().findViewById<TextView>(R.id.axsVerifyAccountSendEmail).setOnClickListener {
            model.sendEmail()
        }
    }

    override fun onBackPressed(): Boolean = continueAuthFlow() so true

    /**
     * The home button goes through the same path as back.
     */
    override fun onHomePressed(): Boolean = onBackPressed()

    // Skips the migration step and carries on with the rest of the auth flow
    private fun continueAuthFlow() {
        // Passes an InProgress result with no data and supplies no error callback.
        processAuthResult(
            model,
            AuthFlow.Result(AuthFlow.Status.InProgress, null),
            model.flow.removeRequirement(AuthFlow.Requirement.Migration),
            model.legalData
        )
    }

    /**
     * Unlike the email-sent banner, this warning is not set to auto-hide.
     */
    private fun showError() {
        requireView().findViewById<AXSBanner>(R.id.axsVerifyAccountBanner)
            .reset()
            .message(
                AXSBanner.Type.Warning,
                getString(R.string.axs_app_unknown_error_action_close)
            )
            .icon(R.drawable.axs_ic_toolbar_close)
            .show()
    }
}
