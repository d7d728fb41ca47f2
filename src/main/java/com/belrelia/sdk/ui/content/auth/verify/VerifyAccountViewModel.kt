/*
 * Holds the verify-account screen's state: a cloned auth flow and two loadable results. One result
 * rechecks the account's link state and the other resends the migration email, both run in the
 * base class scope.
 */
package com.belrelia.sdk.ui.content.auth.verify

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.flows.AuthFlow
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.auth.base.BaseAuthViewModel
import androidx.lifecycle.MutableLiveData

class VerifyAccountViewModel(
    authFlow: AuthFlow,
    val legalData: LocalesRepository.LegalData? = null,
    state: MutableLiveData<Boolean>?,
    userRepository: UserRepository = AXSSDK.user
) : BaseAuthViewModel(state, userRepository) {

    val loader = LoadableLiveData<AuthFlow.Result?>(null)
    val emailSendingState = LoadableLiveData<Boolean?>(null)

    /**
     * Every call below uses this flow, and the fragment passes it back through processAuthResult.
     */
    val flow = authFlow.clone()

    fun reloadAccount() {
        // Only an authenticated result is published; anything else yields no data
        loader.load(scope) {
            // takeIf turns any other status, such as InProgress, into null, which the fragment
            // ignores.
            flow.updateFlashAccountLinkedState().takeIf {
                it.status == AuthFlow.Status.Authenticated
            }
        }
    }

    fun sendEmail() {
        emailSendingState.load(scope) {
            // Any status other than Error counts as success, so InProgress yields true and the
            // info banner.
            flow.sendMigrateEmail().status != AuthFlow.Status.Error
        }
    }
}
