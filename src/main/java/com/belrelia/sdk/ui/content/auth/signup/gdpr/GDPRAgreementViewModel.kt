/*
 * Holds the state of the GDPR screen. It loads legal data unless some is passed in, tracks consent
 * through an InputForm, and runs the marketing-consent step on a clone of the auth flow. The
 * fragment observes legals and loader. signUp needs init() to have run and legals to hold data.
 */
package com.belrelia.sdk.ui.content.auth.signup.gdpr

import com.belrelia.sdk.core.AXSSDK
import com.belrelia.sdk.core.api.user.UserRepository
import com.belrelia.sdk.core.flows.AuthFlow
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.ui.base.utils.InputForm
import com.belrelia.sdk.ui.base.utils.LoadableLiveData
import com.belrelia.sdk.ui.content.auth.base.BaseAuthViewModel
import androidx.lifecycle.MutableLiveData

internal class GDPRAgreementViewModel(
    private val flow: AuthFlow,
    val legalData: LocalesRepository.LegalData? = null,
    state: MutableLiveData<Boolean>,
    userRepository: UserRepository = AXSSDK.user,
    private val localesRepository: LocalesRepository = AXSSDK.locales,
) : BaseAuthViewModel(state, userRepository) {
    lateinit var workflow: AuthFlow
    val axsUrl: String
        get() = localesRepository.region.axsWebUrl

    val inputForm = InputForm()
    /**
     * For example, if needAskForMarketingConsent() returns false, gdprAccepted starts as true.
     */
    val gdprAccepted = inputForm.register(!localesRepository.needAskForMarketingConsent()) //pre-accepted when marketing consent need not be asked
    val legals = LoadableLiveData<LocalesRepository.LegalData?>(legalData)
    val loader = LoadableLiveData<AuthFlow.Result?>(null)

    init {
        // A fetch starts at construction only when no legal data was given, so data passed in is
        // shown without a request.
        if (legals.data == null) {
            reloadLegals()
        }
    }

    fun init() {
        // Later steps run on this copy from clone() instead of on the flow passed to the
        // constructor.
        workflow = flow.clone()
    }

    fun reloadLegals() {
        legals.load(scope) {
            localesRepository.fetchSupportedLocales()
        }
    }

    fun signUp() {
        loader.load(scope) {
            // legals.data!! throws if the legals have not loaded.
            workflow.setMarketingConsent(legals.data!!, gdprAccepted.value)
        }
    }
}
