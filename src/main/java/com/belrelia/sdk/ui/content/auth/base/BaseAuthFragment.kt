/*
 * Shared base for auth screens that turns an AuthFlow result into navigation. processAuthResult
 * dispatches on the status. Authenticated goes to finishAuthFlow, which refreshes the model's auth
 * state, reloads order history when authorized and leaves the axs_auth destination. InProgress
 * goes to processInProgressState, which picks the next screen from the flow's requirements. Error
 * is passed to an optional callback. Forward moves go through navigateTo, which adds the default
 * animations and drops failed navigations.
 */
package com.belrelia.sdk.ui.content.auth.base

import androidx.annotation.IdRes
import androidx.lifecycle.ViewModel
import androidx.navigation.NavOptions
import com.belrelia.sdk.core.api.user.auth.AXSSignInError
import com.belrelia.sdk.core.flows.AuthFlow
import com.belrelia.sdk.core.managers.locale.LocalesRepository
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.data.models.AppViewModel
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.content.auth.partner.PartnerSignInViewModel
import com.belrelia.sdk.ui.content.auth.signup.gdpr.GDPRAgreementViewModel
import com.belrelia.sdk.ui.content.auth.verify.VerifyAccountViewModel

internal open class BaseAuthFragment : BaseFragment() {

    /**
     * Looked up through the host activity rather than this fragment; activity!! throws if this is
     * first read while the fragment has no activity.
     */
    private val appModel by lazy { activity!!.getViewModel(AppViewModel::class, null) }

    private fun <Model : ViewModel> navigateTo(
        @IdRes actionId: Int,
        viewModel: Model? = null
    ) {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.nav_default_enter_anim)
            .setExitAnim(R.anim.nav_default_exit_anim)
            .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
            .setPopExitAnim(R.anim.nav_default_pop_exit_anim)
            .build()

        // An IllegalArgumentException from navigate is dropped, so a navigation that cannot be
        // resolved leaves the current screen in place instead of crashing.
        try {
            getNavController().navigate(
                actionId,
                viewModel,
                navOptions
            )
        } catch (e: IllegalArgumentException) {
            // Navigation failures are ignored
        }
    }

    private fun processInProgressState(
        model: BaseAuthViewModel,
        flow: AuthFlow,
        data: LocalesRepository.LegalData?
    ) {
        // Requirements are checked in a fixed order: marketing consent, then migration, then
        // correct email. Only the first match is routed, so a flow needing both MarketingConsent
        // and Migration opens the GDPR screen. When none match, the screen stays unchanged.
        when {
            flow.requirements.contains(AuthFlow.Requirement.MarketingConsent) -> {
                navigateTo(
                    R.id.axs_gdpr_agreement_fragment,
                    GDPRAgreementViewModel(flow, data, model.state)
                )
            }
            flow.requirements.contains(AuthFlow.Requirement.Migration) -> {
                navigateTo(
                    R.id.axs_verify_account_fragment,
                    VerifyAccountViewModel(flow, data, model.state)
                )
            }
            flow.requirements.contains(AuthFlow.Requirement.CorrectEmail) -> {
                // Unlike the other two steps, the partner sign-in screen gets only the state, not
                // the flow or the legal data.
                navigateTo(
                    R.id.axs_partner_sign_in_fragment,
                    PartnerSignInViewModel(model.state)
                )
            }
            else -> {
                //Unknown step
            }
        }
    }

    /**
     * updateAuthState runs first so that authorized reflects the latest result before order
     * history is reloaded and the auth destination is left.
     */
    fun finishAuthFlow(model: BaseAuthViewModel) {
        model.updateAuthState()

        if (model.authorized) {
            appModel.reloadOrderHistory()
        }

        getNavController().navigateUp(
            R.id.axs_auth,
            true
        )
    }

    fun processAuthResult(
        model: BaseAuthViewModel,
        result: AuthFlow.Result,
        flow: AuthFlow,
        data: LocalesRepository.LegalData?,
        onError: ((AXSSignInError?) -> Unit)? = null
    ) {
        // Any other status is ignored. On Error the callback receives result.error, which may be
        // null, and nothing happens if no callback was passed.
        when (result.status) {
            AuthFlow.Status.Authenticated -> finishAuthFlow(model)
            AuthFlow.Status.InProgress -> processInProgressState(model, flow, data)
            AuthFlow.Status.Error -> onError?.invoke(result.error)
            else -> Unit
        }
    }
}
