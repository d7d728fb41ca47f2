/*
 * Runs the sign-in screen by wiring the layout's buttons and inputs to SignInViewModel and drawing
 * the model's state back onto the views. onViewCreated sets click handlers that either call the
 * model (email, Facebook or other providers) or open forgot-password and sign-up, handing them
 * model callbacks and state. Results come back through observed model streams. The loader toggles
 * progress and passes finished data to processAuthResult with showError for failures, and
 * notificationData either feeds showNotification or hides the banner. requireView dereferences
 * view!!, so every helper that uses it throws if it runs while the fragment has no view.
 */
package com.belrelia.sdk.ui.content.auth.signin

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.belrelia.sdk.core.api.user.auth.AXSSignInError
import com.belrelia.sdk.core.models.AXSSocialLoginOption
import com.belrelia.sdk.core.utils.so
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.makeVisible
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.content.auth.base.entrypoint.AuthEntryPointFragment
import com.belrelia.sdk.ui.content.auth.signin.password.ForgotPasswordViewModel
import com.belrelia.sdk.ui.content.auth.signup.SignUpViewModel
import com.belrelia.sdk.ui.template.AXSBanner
import com.belrelia.sdk.ui.template.social.FacebookDialog
import com.google.android.material.textfield.TextInputLayout

internal class SignInFragment : AuthEntryPointFragment() {

    /**
     * Runs in the initializer, so the toolbar, bottom bar and layout settings exist before any
     * lifecycle callback.
     */
    init {
        configureFragment {
            toolbarVisible = false
            botBarVisible = false
            layout = R.layout.axs_auth_signin_fragment
        }
    }

    /**
     * Resolved on first access, so the view model is not looked up during construction.
     */
    public override val model: SignInViewModel by lazy {
        getViewModel(SignInViewModel::class, null)
    }

    // Looks up a child of the fragment's root view
    private inline fun <reified T : View> requireView(id: Int): T = view!!.findViewById(id)

    /**
     * Checks run in order: invalid credentials show inline text, a Distil block goes to the
     * banner, and anything else becomes a warning banner. A null error reaches the last branch,
     * and its null message then falls back to the generic text in showNotification.
     */
    internal fun showError(e: AXSSignInError?) {
        if (e?.invalidCredentials == true) {
            e?.message?.let { requireView<TextView>(R.id.axsSignInError).text = it }
            requireView<TextView>(R.id.axsSignInError).makeVisible()
        } else if (e?.distilBlocked == true) {
            showDistilError(requireView<AXSBanner>(R.id.axsSignInBanner))
        } else {
            showNotification(
                NotificationData(
                    AXSBanner.Type.Warning,
                    e?.message
                )
            )
        }
    }

    /**
     * With autoHide left false, the banner gets a close icon instead of dismissing itself.
     */
    data class NotificationData(
        val type: AXSBanner.Type,
        val message: String?,
        val autoHide: Boolean = false
    )

    /**
     * The banner is reset first so that text or an icon from an earlier message does not linger.
     */
    internal fun showNotification(data: NotificationData) {
        requireView<AXSBanner>(R.id.axsSignInBanner).reset()
            .message(
                data.type,
                data.message ?: getString(R.string.axs_app_unknown_error_action_close)
            )
            .also {
                // The close icon also calls clearNotification, so the model's notification state
                // matches the hidden banner.
                if (data.autoHide) it.autoHide() else it.icon(R.drawable.axs_ic_toolbar_close) {
                    model.clearNotification()
                }
            }
            .show()
    }

    /**
     * If navigating up to the sign-up screen fails, finishAuthFlow(model) is called instead.
     */
    override fun onBackPressed(): Boolean {
        return getNavController().navigateUp(R.id.axs_sign_up_fragment, false, false) ||
            finishAuthFlow(model).so(true)
    }

    override fun onResume() {
        super.onResume()
        // The account is reloaded on every resume, including when returning from the screens
        // opened here.
        model.reloadAccount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView<ImageView>(R.id.axsSignInCloseBtn).setOnClickListener { onBackPressed() }

        requireView<TextView>(R.id.axsSignInResetPassword).setOnClickListener {
            // The forgot-password model gets this model's notify as its callback and shares its
            // state.
            getNavController().navigate(R.id.action_axs_sign_in_to_forgot_password, ForgotPasswordViewModel(model::notify, model.state))
        }
        requireView<Button>(R.id.axsSignInBtn).setOnClickListener {
            // The old banner is cleared after sign-in starts, and the keyboard is hidden from the
            // clicked button.
            model.signIn()
            model.clearNotification()
            it?.hideKeyboard()
        }

        requireView<Button>(R.id.axsSignInWithFB).makeVisibleOrGone(model.isLoginEnabled(AXSSocialLoginOption.FACEBOOK))
        requireView<Button>(R.id.axsSignInWithFB).setOnClickListener {
            val dialog = FacebookDialog()
            // A null result from the dialog shows the generic warning instead of signing in.
            dialog.show(childFragmentManager) { _, result ->
                result?.let { model.signInWithFacebook(it.token, it.userId) }
                    ?: showNotification(NotificationData(AXSBanner.Type.Warning, getString(R.string.axs_app_unknown_error_action_close)))
            }
        }

        // The enabled flags are read once, when the view is created, and are passed with click
        // handlers to SignInWaysDialog.
        val signIn = { option: AXSSocialLoginOption -> model.signInWith(option) }
        val signInProviders: List<SignIn.ProviderData> = listOf(
            SignIn.ProviderData(
                AXSSocialLoginOption.BLIZZARD,
                model.isLoginEnabled(AXSSocialLoginOption.BLIZZARD),
                { signIn(AXSSocialLoginOption.BLIZZARD) }
            ),
            SignIn.ProviderData(
                AXSSocialLoginOption.APPLE,
                model.isLoginEnabled(AXSSocialLoginOption.APPLE),
                { signIn(AXSSocialLoginOption.APPLE) }
            )
        )
        requireView<TextView>(R.id.axsSignInMoreWays).makeVisibleOrGone(model.isMoreLoginWaysAvailable())
        requireView<TextView>(R.id.axsSignInMoreWays).setOnClickListener { SignInWaysDialog(signInProviders).show(fragmentManager!!, "signin") }

        requireView<TextView>(R.id.axsSignInSignUp)
            .setOnClickListener {
                getNavController().navigate(
                    R.id.action_axs_sign_in_to_sign_up,
                    SignUpViewModel(model.legalData, state = model.state)
                )
            }
        // Swallows touches on the content area
        requireView<LinearLayout>(R.id.axsSignInContent)
            .setOnTouchListener { _, _ -> true }

        // Error code 1 shows the e-mail error text
        model.email.bind(this, requireView<TextInputLayout>(R.id.axsSignInEmail)) {
            // Any other code, including null, leaves the field without error text.
            if (it == 1) getString(R.string.axs_sign_in_email_error) else null
        }
        // The password field never shows error text.
        model.password.bind(this, requireView<TextInputLayout>(R.id.axsSignInPassword)) { null }

        model.inputForm.ready.observe(this) {
            // The button stays disabled until the form reports it is ready.
            requireView<Button>(R.id.axsSignInBtn).isEnabled = it
        }

        model.loader.observeLater(this) {
            // While loading, the blocker stops input and the button is made invisible rather than
            // gone, so the layout does not shift.
            requireView<View>(R.id.axsSignInTouchBlocker).makeVisibleOrGone(it.isLoading)
            requireView<ProgressBar>(R.id.axsSignInProgress).makeVisibleOrInvisible(it.isLoading)
            requireView<Button>(R.id.axsSignInBtn).makeVisibleOrInvisible(!it.isLoading)

            // Results are handled only once loading has stopped and data exists.
            if (!it.isLoading && it.data != null) {
                processAuthResult(model, it.data!!, model.flow, model.legalData, ::showError)
            }
        }

        model.notificationData.observe(this) {
            // Any other value, including null, maps to no data and hides the banner. JustSignedOut
            // is the only case that hides itself.
            when (it) {
                SignIn.Notification.ResetPasswordSent -> NotificationData(AXSBanner.Type.Info, getString(R.string.axs_sign_in_notification_reset_password_email_sent))
                SignIn.Notification.Error -> NotificationData(AXSBanner.Type.Warning, getString(R.string.axs_app_unknown_error_action_close))
                SignIn.Notification.JustSignedOut -> NotificationData(AXSBanner.Type.Info, getString(R.string.axs_sign_in_notification_just_sing_out), true)
                else -> null
            }?.let { data -> showNotification(data) } ?: requireView<AXSBanner>(R.id.axsSignInBanner).hide()
        }
    }
}
