/*
 * Drives a sign-up screen: name, email, password and consent fields are registered in one
 * InputForm, validated together, then submitted through an AuthFlow whose result is published via
 * loader. Legal data comes from the constructor or is fetched during init, and signUp reads it
 * from legals. reloadAccount refreshes the flow's linked-account state.
 */
package com.belrelia.sdk.ui.content.auth.signup

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.api.user.auth.AuthRepository
import com.belrelia.sdk.core.flows.AuthFlow
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.auth.base.entrypoint.AuthEntryPointViewModel
import com.belrelia.sdk.ui.data.Constants
import androidx.lifecycle.MutableLiveData

class SignUpViewModel(
    val legalData: LocalesRepository.LegalData? = null,
    flow: AuthFlow? = null,
    state: MutableLiveData<Boolean>,
    localesRepository: LocalesRepository = AXSSDK.locales,
    userRepository: UserRepository = AXSSDK.user,
    authRepository: AuthRepository = AXSSDK.user.auth
) : AuthEntryPointViewModel(state, userRepository, localesRepository) {

    /**
     * Uses the supplied flow, or starts a new one from authRepository when none is given.
     */
    val flow = flow?: authRepository.startAuthFlow()
    val inputForm = InputForm()
    val loader: LoadableLiveData<AuthFlow.Result?> = LoadableLiveData(null)
    val legals: LoadableLiveData<LocalesRepository.LegalData?> = LoadableLiveData(legalData)

    companion object {
        const val INVALID_EMAIL_ERROR = 1
        const val INVALID_PASSWORD_ERROR = 2
    }

    /**
     * Runs after legals is initialised because it is declared below it, so legals.data is already
     * the constructor value here.
     */
    init {
        if (legals.data == null) {
            reloadLegalData()
        }
    }

    val firstName = inputForm.register("").require { notEmpty() }
    val lastName = inputForm.register("").require { notEmpty() }
    val email = inputForm.register("")
        .require { notEmpty() }
        .validateBy { regex(Constants.VALIDATION_EMAIL_REGEXP, INVALID_EMAIL_ERROR) }
    val password = inputForm.register("")
            .require { notEmpty() }
            .validateBy { regex("((?=.*[a-zA-Z])(?=.*[0-9]).{7,})", INVALID_PASSWORD_ERROR) }
    /**
     * Only a true value satisfies this requirement.
     */
    val personalDataProcessingAccepted = inputForm.register(false).require { check { it } }
    // Pre-accepted when the region does not ask for marketing consent
    val gdprAccepted = inputForm.register(localesRepository.needAskForMarketingConsent().not())

    val axsUrl: String get() = localesRepository.region.axsWebUrl
    val needAskForGdpr: Boolean get() = localesRepository.needAskForMarketingConsent()

    fun reloadAccount() {
        loader.load(scope) {
            val result = flow.updateFlashAccountLinkedState()
            // A non-authenticated result is published as null.
            if(result.status != AuthFlow.Status.Authenticated) null
            else result
        }
    }

    fun reloadLegalData() {
        legals.load(scope) {
            localesRepository.fetchSupportedLocales()
        }
    }

    fun signUp() {
        inputForm.validate()
        // Validation runs first, so invalid fields stop the submission before any loading starts.
        if (inputForm.isValid.not()) return
        loader.load(scope) {
            // legals.data must be loaded by now, since the !! on it throws on null.
            flow.signUp(
                firstName.value, lastName.value,
                email.value, password.value,
                gdprAccepted.value, legals.data!!
            )
        }
    }
}
