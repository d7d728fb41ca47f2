/*
 * Shows the GDPR consent step of sign-up and passes user actions to GDPRAgreementViewModel. The
 * sign-up button calls signUp, the checkbox writes into gdprAccepted, and the reload button calls
 * reloadLegals. Two LiveData observers drive the screen. legals switches between content, error
 * and progress, and once loaded it fills the description with links that open a web page. loader
 * blocks touches while sign-up runs and passes a finished result to processAuthResult.
 * model.init() runs before any listener is set, so workflow is ready before signUp can read it.
 */
package com.belrelia.sdk.ui.content.auth.signup.gdpr

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.Group
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.base.utils.ext.setWithUrlHandling
import com.belrelia.sdk.ui.base.utils.widgets.LinkTextView
import com.belrelia.sdk.ui.content.auth.base.BaseAuthFragment
import com.belrelia.sdk.ui.content.other.WebPageViewModel
import com.belrelia.sdk.ui.template.AXSBanner

internal class GDPRAgreementFragment : BaseAuthFragment() {
    private val model: GDPRAgreementViewModel by lazy { getViewModel(GDPRAgreementViewModel::class, null) }

    init {
        configureFragment {
            botBarVisible = false
            layout = R.layout.axs_auth_gdpr_agreement_fragment
            title = R.string.axs_gdpr_agreement_title
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the click listeners: signUp reads the lateinit workflow, which is only
        // assigned here, so an earlier click would throw.
        model.init()

        requireView().findViewById<Button>(R.id.axsGdprAgreementSignUpBtn).setOnClickListener { model.signUp() }
        requireView().findViewById<CheckBox>(R.id.axsGdprAcceptedCheckbox).setOnCheckedChangeListener { _, isChecked ->
            model.gdprAccepted.value = isChecked
        }

        requireView().findViewById<Button>(R.id.axsLoadableScreenReloadBtn).setOnClickListener { model.reloadLegals() }

        // Exactly one of three views shows. While loading, only the progress bar is visible. If
        // loading ends with null data, the error group and its reload button show. If loading ends
        // with data, the content shows.
        model.legals.observe(this) {
            requireView().findViewById<LinearLayout>(R.id.axsGdprAgreementContent).makeVisibleOrGone(!it.isLoading && it.data != null)
            requireView().findViewById<Group>(R.id.axsLoadableScreenErrorGroup).makeVisibleOrGone(!it.isLoading && it.data == null)
            requireView().findViewById<ProgressBar>(R.id.axsLoadableScreenProgress).makeVisibleOrGone(it.isLoading)

            if (!it.isLoading && it.data != null) {
                // The description is rebuilt from the region's web URL and the loaded privacy URL.
                // A tapped link is opened through navigation to the web page screen rather than
                // handled by the text view.
                requireView().findViewById<LinkTextView>(R.id.axsGdprDescription).setWithUrlHandling(
                    this,
                    getString(R.string.axs_gdpr_agreement_description, model.axsUrl, it.data!!.privacyUrl)
                ) { url ->
                    getNavController().navigate(R.id.action_gdpr_agreement_to_web_page, WebPageViewModel(url, "", true))
                }
            }
        }
        model.loader.observeLater(this) {
            requireView().findViewById<View>(R.id.axsGdprAgreementTouchBlocker).makeVisibleOrGone(it.isLoading)
            // Invisible rather than gone, so the button keeps its space while the progress bar
            // takes its place.
            requireView().findViewById<Button>(R.id.axsGdprAgreementSignUpBtn).makeVisibleOrInvisible(!it.isLoading)
            requireView().findViewById<ProgressBar>(R.id.axsGdprAgreementProgress).makeVisibleOrInvisible(it.isLoading)

            if (!it.isLoading && it.data != null) {
                // Runs only when sign-up has finished with a result. It hands over the cloned
                // workflow and the loaded legals, plus a lambda that shows a warning banner.
                processAuthResult(model, it.data!!, model.workflow, model.legals.data) {
                    requireView().findViewById<AXSBanner>(R.id.axsGdprAgreementBanner)
                        .icon(R.drawable.axs_ic_toolbar_close)
                        .message(AXSBanner.Type.Warning, R.string.axs_app_unknown_error_action_close)
                        .show()
                }
            }
        }
    }
}
