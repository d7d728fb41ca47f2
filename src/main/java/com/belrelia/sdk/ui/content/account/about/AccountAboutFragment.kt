/*
 * Shows an account "about" screen with the app's build version and entries that open web pages for
 * the about, terms, privacy and opt-out links. The view model's loadable legal data drives which
 * of the progress, error and content views are visible. The reload button asks the model to fetch
 * again. Tapping an entry navigates to a web page screen that gets the URL and a localized title.
 */
package com.belrelia.sdk.ui.content.account.about

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrGone
import com.belrelia.sdk.ui.base.utils.widgets.DoubleTextLayout
import com.belrelia.sdk.ui.content.other.WebPageViewModel

class AccountAboutFragment : BaseFragment() {

    init {
        configureFragment {
            layout = R.layout.axs_account_about_fragment
            title = R.string.axs_account_about_title
            homeIcon = R.drawable.axs_ic_toolbar_back
            botBarVisible = false
        }
    }

    /**
     * Created on first access, which in onViewCreated is the first findViewById-independent use,
     * the observe call on its legal data.
     */
    private val model: AccountAboutViewModel by lazy { getViewModel(AccountAboutViewModel::class, null) }

    private fun openWebPage(url: String, @StringRes title: Int) {
        // The web page screen receives a WebPageViewModel built from the URL, the resolved title
        // string and true, passed as the navigation argument.
        getNavController().navigate(R.id.action_axs_account_about_to_web_page, WebPageViewModel(url, getString(title), true))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The secondary text is set only while a context is attached; versionName comes from this
        // app's own package info, queried with no flags.
        context?.let { ctx ->
            requireView().findViewById<DoubleTextLayout>(R.id.axsAccountAboutBuildVersion).secondaryText = ctx.packageManager.getPackageInfo(ctx.packageName, 0)?.versionName
        }

        requireView().findViewById<TextView>(R.id.axsAccountAboutAboutAxs).setOnClickListener {
            openWebPage(model.aboutAxsUrl, R.string.axs_account_about_about_axs)
        }
        requireView().findViewById<TextView>(R.id.axsAccountAboutTermsConditions).setOnClickListener {
            // The terms, privacy and opt-out handlers read the legal data at tap time; the
            // observer below shows the content group only once that data is non-null.
            openWebPage(model.legalData.data!!.termsUrl, R.string.axs_account_about_terms_and_conditions_title)
        }
        requireView().findViewById<TextView>(R.id.axsAccountAboutPrivacyPolicyTitle).setOnClickListener {
            openWebPage(model.legalData.data!!.privacyUrl, R.string.axs_account_about_privacy_policy_title)
        }
        requireView().findViewById<TextView>(R.id.axsAccountAboutOptOut).setOnClickListener {
            openWebPage(model.legalData.data!!.optOutUrl!!, R.string.axs_account_about_opt_out_title)
        }
        requireView().findViewById<Button>(R.id.axsLoadableScreenReloadBtn).setOnClickListener {
            model.reload()
        }

        // With isLoading true, only the progress bar shows. A finished load with null data shows
        // the error group with the reload button. A finished load with data shows the content.
        model.legalData.observe(this) {
            requireView().findViewById<ProgressBar>(R.id.axsLoadableScreenProgress).makeVisibleOrGone(it.isLoading)
            requireView().findViewById<Group>(R.id.axsLoadableScreenErrorGroup).makeVisibleOrGone(!it.isLoading && it.data == null)
            requireView().findViewById<LinearLayout>(R.id.axsAccountAboutContentGroup).makeVisibleOrGone(!it.isLoading && it.data != null)
            // The opt-out entry is only shown when the legal data provides a non-blank URL
            requireView().findViewById<TextView>(R.id.axsAccountAboutOptOut).makeVisibleOrGone(it.data != null && !it.data?.optOutUrl.isNullOrBlank())
        }
    }

}
