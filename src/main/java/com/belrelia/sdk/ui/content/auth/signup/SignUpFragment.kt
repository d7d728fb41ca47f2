/*
 * Runs the sign-up screen. It binds four text inputs to a SignUpViewModel and switches between
 * loading, error and content views as the legal data loads. It submits the form through the model
 * and shows any error in a banner. onViewCreated wires every observer and listener. The legals
 * result controls which view group is visible and fills in the GDPR link text. The loader result
 * drives the progress state, and once it finishes with data it passes the result, with the loaded
 * legal data, to processAuthResult. Back and home both try to return to the sign-in screen, and
 * otherwise end the auth flow.
 */
package com.belrelia.sdk.ui.content.auth.signup

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.belrelia.sdk.core.api.user.auth.AXSSignInError
import com.belrelia.sdk.core.utils.so
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.ext.bind
import com.belrelia.sdk.ui.base.utils.ext.hideKeyboard
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.registerRequestFocusOnError
import com.belrelia.sdk.ui.base.utils.ext.setWithUrlHandling
import com.belrelia.sdk.ui.content.auth.base.entrypoint.AuthEntryPointFragment
import com.belrelia.sdk.ui.content.auth.signin.SignInViewModel
import com.belrelia.sdk.ui.content.other.WebPageViewModel
import com.belrelia.sdk.ui.template.AXSBanner
import android.widget.CompoundButton
import com.belrelia.sdk.ui.base.utils.widgets.LinkTextView
import com.google.android.material.textfield.TextInputLayout

/**
 * Each of these properties runs findViewById on requireView() every time it is read, so reading
 * one before the view exists or after it is destroyed throws.
 */
private val SignUpFragment.axsGdprAcceptedCheckbox: CompoundButton get() = requireView().findViewById(R.id.axsGdprAcceptedCheckbox)
private val SignUpFragment.axsGdprDescription: LinkTextView get() = requireView().findViewById(R.id.axsGdprDescription)
private val SignUpFragment.axsLoadableScreenErrorGroup: View get() = requireView().findViewById(R.id.axsLoadableScreenErrorGroup)
private val SignUpFragment.axsLoadableScreenProgress: View get() = requireView().findViewById(R.id.axsLoadableScreenProgress)
private val SignUpFragment.axsSignUpBanner: AXSBanner get() = requireView().findViewById(R.id.axsSignUpBanner)
private val SignUpFragment.axsSignUpBtn: View get() = requireView().findViewById(R.id.axsSignUpBtn)
private val SignUpFragment.axsSignUpContent: View get() = requireView().findViewById(R.id.axsSignUpContent)
private val SignUpFragment.axsSignUpContentGroup: View get() = requireView().findViewById(R.id.axsSignUpContentGroup)
private val SignUpFragment.axsSignUpEmail: TextInputLayout get() = requireView().findViewById(R.id.axsSignUpEmail)
private val SignUpFragment.axsSignUpFirstName: TextInputLayout get() = requireView().findViewById(R.id.axsSignUpFirstName)
private val SignUpFragment.axsSignUpGdprContainer: View get() = requireView().findViewById(R.id.axsSignUpGdprContainer)
private val SignUpFragment.axsSignUpLastName: TextInputLayout get() = requireView().findViewById(R.id.axsSignUpLastName)
private val SignUpFragment.axsSignUpPassword: TextInputLayout get() = requireView().findViewById(R.id.axsSignUpPassword)
private val SignUpFragment.axsSignUpProgress: View get() = requireView().findViewById(R.id.axsSignUpProgress)
private val SignUpFragment.axsSignUpSignIn: View get() = requireView().findViewById(R.id.axsSignUpSignIn)
private val SignUpFragment.axsSignUpTerms: View get() = requireView().findViewById(R.id.axsSignUpTerms)
private val SignUpFragment.axsSignUpTermsCheckbox: CompoundButton get() = requireView().findViewById(R.id.axsSignUpTermsCheckbox)
private val SignUpFragment.axsSignUpTermsContainer: View get() = requireView().findViewById(R.id.axsSignUpTermsContainer)
private val SignUpFragment.axsSignUpTouchBlocker: View get() = requireView().findViewById(R.id.axsSignUpTouchBlocker)

internal class SignUpFragment : AuthEntryPointFragment() {

    // Created lazily on first access, not when the fragment is constructed.
    override val model: SignUpViewModel by lazy { getViewModel(SignUpViewModel::class, null) }

    init {
        configureFragment {
            toolbarVisible = true
            title = R.string.axs_sign_up_title
            botBarVisible = false
            layout = R.layout.axs_auth_signup_fragment
            homeIcon = R.drawable.axs_ic_toolbar_back
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sign-up button is enabled only while the form reports ready.
        model.inputForm.ready.observe(this) {
            axsSignUpBtn.isEnabled = it
        }
        // The error lambdas map an error code to a message, and returning null shows no error
        // text. So the name fields never show an error message, whatever code they get.
        model.firstName.bind(this, axsSignUpFirstName) { null }
        model.lastName.bind(this, axsSignUpLastName) { null }

        // error code 1 marks an invalid e-mail
        model.email.bind(this, axsSignUpEmail) {
            if (it == 1) {
                getString(R.string.axs_sign_up_email_error)
            } else null
        }

        // error code 2 marks an invalid password
        model.password.bind(this, axsSignUpPassword) {
            if (it == 2) {
                getString(R.string.axs_sign_up_password_error)
            } else null
        }

        // All four inputs are registered together with the content container for error-driven
        // focus.
        model.inputForm.registerRequestFocusOnError(
            this,
            listOf(
                axsSignUpFirstName,
                axsSignUpLastName,
                axsSignUpEmail,
                axsSignUpPassword
            ),
            axsSignUpContent
        )

        // Retry from the error state asks the model to load the legal data again.
        view.findViewById<Button>(R.id.axsLoadableScreenReloadBtn).setOnClickListener {
            model.reloadLegalData()
        }

        // The three groups never show together. While loading, only the progress shows. When
        // loading ends with data, the content shows. When it ends with null data, the error group
        // with its reload button shows.
        model.legals.observe(this) { result ->
            axsSignUpContentGroup.makeVisibleOrGone(!result.isLoading && result.data != null)
            axsLoadableScreenErrorGroup.makeVisibleOrGone(!result.isLoading && result.data == null)
            axsLoadableScreenProgress.makeVisibleOrGone(result.isLoading)

            if (result.isLoading.not()) {
                result.data?.let {
                    // The GDPR text is formatted with model.axsUrl and the privacy URL. Tapping
                    // any link in it opens the in-app web page with an empty title.
                    axsGdprDescription.setWithUrlHandling(
                        this,
                        getString(
                            R.string.axs_gdpr_agreement_description,
                            model.axsUrl,
                            it.privacyUrl
                        )
                    ) { url ->
                        getNavController().navigate(
                            R.id.action_axs_sign_up_to_web_page,
                            WebPageViewModel(url, title = "", useAxsClient = true)
                        )
                    }
                }
            }
        }

        // While a request runs, the touch blocker and spinner show. The button becomes invisible
        // but keeps its space in the layout. The result is handled only after loading ends with
        // non-null data.
        model.loader.observeLater(this) {
            axsSignUpTouchBlocker.makeVisibleOrGone(it.isLoading)
            axsSignUpProgress.makeVisibleOrInvisible(it.isLoading)
            axsSignUpBtn.makeVisibleOrInvisible(!it.isLoading)
            if(it.isLoading.not() && it.data != null) {
                processAuthResult(
                    model = model,
                    result = it.data!!,
                    flow = model.flow,
                    data = model.legals.data!!,
                    onError = ::showError
                )
            }
        }

        // Touching the content area hides the soft keyboard.
        axsSignUpContent.setOnTouchListener { v, _ ->
            v?.let {
                v.hideKeyboard()
            }.so(false)
        }

        // Exactly one of the two consent containers is shown. When needAskForGdpr is true, the
        // GDPR checkbox shows; otherwise the terms checkbox shows.
        axsSignUpTermsContainer.makeVisibleOrGone(!model.needAskForGdpr)
        axsSignUpGdprContainer.makeVisibleOrGone(model.needAskForGdpr)

        // The checkbox states are copied into the model, so the model sees every change.
        axsSignUpTermsCheckbox.setOnCheckedChangeListener { _, isChecked ->
            model.personalDataProcessingAccepted.value = isChecked
        }

        axsGdprAcceptedCheckbox.setOnCheckedChangeListener { _, isChecked ->
            model.gdprAccepted.value = isChecked
        }

        // Opens the terms URL from the loaded legal data, with the localized terms title.
        axsSignUpTerms.setOnClickListener {
            getNavController().navigate(
                R.id.action_axs_sign_up_to_web_page,
                args = WebPageViewModel(
                    url = model.legals.data!!.termsUrl,
                    title = getString(R.string.axs_sign_up_terms),
                    useAxsClient = true
                )
            )
        }

        // Sign-up starts first and then the keyboard is hidden. Progress and results arrive
        // through the loader observer.
        axsSignUpBtn.setOnClickListener {
            model.signUp()
            it?.hideKeyboard()
        }

        // Moving to sign-in passes along the current legal data, which may be null, and the model
        // state.
        axsSignUpSignIn.setOnClickListener {
            getNavController().navigate(
                R.id.action_axs_sign_up_to_sign_in,
                args = SignInViewModel(
                    legalData = model.legals.data,
                    state = model.state
                )
            )
        }
    }

    // The account is reloaded every time the fragment resumes, including on return from a web
    // page.
    override fun onResume() {
        super.onResume()
        model.reloadAccount()
    }

    override fun onBackPressed(): Boolean {
        // If a sign-in fragment is in the back stack, navigation returns to it. Otherwise
        // navigateUp does not finish on its own, because of finishIfNotFound = false, and the auth
        // flow is ended here instead.
        if (!getNavController().navigateUp(R.id.axs_sign_in_fragment, finishIfNotFound = false)) {
            return finishAuthFlow(model).so(true)
        }
        return true
    }

    // The toolbar back icon behaves exactly like the system back button.
    override fun onHomePressed(): Boolean = onBackPressed()

    // Shows the message in a warning banner that has a close icon.
    private fun showError(message: String) {
        axsSignUpBanner.icon(R.drawable.axs_ic_toolbar_close).message(
            AXSBanner.Type.Warning,
            message
        ).show()
    }


    // Checks run in priority order. invalidCredentials gives the account-already-exists text, even
    // when the error also carries a message. distilBlocked gives the dedicated banner. Next comes
    // the error's own message. A null error, or one with none of these, falls back to the generic
    // retry text.
    private fun showError(error: AXSSignInError?) {
        when {
            error?.invalidCredentials == true -> getString(R.string.axs_sign_up_error_account_already_exist).let { showError(it) }
            error?.distilBlocked == true -> showDistilError(axsSignUpBanner)
            error?.message != null -> showError(error.message!!)
            else -> getString(R.string.axs_app_unknown_error_action_retry).let { showError(it) }
        }
    }
}
