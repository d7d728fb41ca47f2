/*
 * Runs the sign-in screen's logic. It checks the email and password through one InputForm, then
 * runs sign-in calls on a single AuthFlow through loader, whose result the screen observes. Apple
 * and Blizzard token sign-ins go straight to the flow, while externalSignIn tells the screen which
 * provider page to open. Which providers appear depends on config.socialLoginOption.
 */
package com.belrelia.sdk.ui.content.auth.signin

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.api.user.auth.AuthRepository
import com.belrelia.sdk.core.flows.AuthFlow
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.core.models.AXSSocialLoginOption
import com.belrelia.sdk.ui.base.utils.AppLiveData
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.auth.base.entrypoint.AuthEntryPointViewModel
import com.belrelia.sdk.ui.data.Constants
import androidx.lifecycle.MutableLiveData

/**
 * View Model used for user authorization.
 */
internal class SignInViewModel(
    val legalData: LocalesRepository.LegalData? = null,
    flow: AuthFlow? = null,
    state: MutableLiveData<Boolean>,
    userRepository: UserRepository = AXSSDK.user,
    authRepository: AuthRepository = AXSSDK.user.auth,
    localesRepository: LocalesRepository = AXSSDK.locales,
    private val config: AXSSDK.Config = AXSSDK.config
) : AuthEntryPointViewModel(state, userRepository, localesRepository) {

    companion object {
        const val INVALID_EMAIL_ERROR = 1
    }

    /**
     * Uses the flow it was given, or else starts a new one, so every call in this instance shares
     * one flow.
     */
    val flow: AuthFlow = flow ?: authRepository.startAuthFlow()
    val loader = LoadableLiveData<AuthFlow.Result?>(null)
    val inputForm = InputForm()
    /**
     * Starts empty. It must be non-empty and match the email pattern, or it reports
     * INVALID_EMAIL_ERROR.
     */
    val email = inputForm.register("").require { notEmpty() }
        .validateBy { regex(Constants.VALIDATION_EMAIL_REGEXP, INVALID_EMAIL_ERROR) }
    val password = inputForm.register("").require { notEmpty() }
    val notificationData = AppLiveData<SignIn.Notification?>(null)

    fun notify(notification: SignIn.Notification) = notificationData.postValue(notification)

    fun clearNotification() {
        notificationData.value = null
    }

    fun signIn() {
        // Runs every registered rule before isValid is read, so bad input returns without starting
        // a load.
        inputForm.validate()
        if (!inputForm.isValid) return
        with(email) {
            loader.load(scope) { flow.signIn(value, password.value) }
        }
    }

    fun signInWithFacebook(token: String, userId: String) {
        // The flow takes userId first and token second, the reverse of this method's parameters.
        loader.load(scope) { flow.signInWithFacebook(userId, token) }
    }

    fun signInWithApple(token: String, redirectUrl: String) {
        loader.load(scope) { flow.signInWithApple(token, redirectUrl) }
    }

    fun signInWithBlizzard(token: String, redirectUrl: String) {
        loader.load(scope) { flow.signInWithBlizzard(token, redirectUrl) }
    }

    /** The way the more-ways dialog picked (Blizzard, Apple), whose sign-in page the screen opens. */
    val externalSignIn = AppLiveData<AXSSocialLoginOption?>(null)

    fun signInWith(option: AXSSocialLoginOption) {
        externalSignIn.value = option
    }

    fun isLoginEnabled(provider: AXSSocialLoginOption) = config.socialLoginOption.contains(provider)

    /**
     * True if the config lists Blizzard or Apple, whichever of the two it has.
     */
    fun isMoreLoginWaysAvailable() = config.socialLoginOption.run {
        contains(AXSSocialLoginOption.BLIZZARD) || contains(AXSSocialLoginOption.APPLE)
    }

    fun reloadAccount() {
        // Reloads the linked-account state. Loader keeps the result only when the status is
        // Authenticated and gets null otherwise.
        loader.load(scope) {
            flow.updateFlashAccountLinkedState().takeIf {
                it.status == AuthFlow.Status.Authenticated
            }
        }
    }
}
