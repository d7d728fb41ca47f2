/*
 * Shows a charity page in a WebView. The page reports the picked charity as JSON through a
 * JavaScript interface, and that value feeds DonationsViewModel.selectCharity. The confirm button
 * is enabled only while a charity is selected, and tapping it calls donate. Each donationProgress
 * update swaps the button and spinner. On success it navigates up past order details, and on
 * failure it shows a warning banner.
 */
package com.belrelia.sdk.ui.content.tickets.details.donations

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import com.belrelia.sdk.core.models.AXSCharity
import com.belrelia.sdk.core.utils.tryOrNull
import com.belrelia.sdk.ui.R
import com.belrelia.sdk.ui.base.template.BaseFragment
import com.belrelia.sdk.ui.base.utils.getNavController
import com.belrelia.sdk.ui.base.utils.getViewModel
import com.belrelia.sdk.ui.base.utils.observe
import com.belrelia.sdk.ui.base.utils.observeLater
import com.belrelia.sdk.ui.base.utils.ext.makeVisibleOrInvisible
import com.belrelia.sdk.ui.template.AXSBanner
import com.google.gson.Gson
import android.webkit.WebView

/**
 * Each access calls requireView, so these views can be used only while the fragment's view exists.
 */
private val DonationsFragment.axsDonationsBanner: AXSBanner get() = requireView().findViewById(R.id.axsDonationsBanner)
private val DonationsFragment.axsDonationsConfirmBtn: View get() = requireView().findViewById(R.id.axsDonationsConfirmBtn)
private val DonationsFragment.axsDonationsProgress: View get() = requireView().findViewById(R.id.axsDonationsProgress)
private val DonationsFragment.axsDonationsWebView: WebView get() = requireView().findViewById(R.id.axsDonationsWebView)

class DonationsFragment : BaseFragment() {
    val model by lazy { getViewModel(DonationsViewModel::class, null) }

    init {
        configureFragment {
            layout = R.layout.axs_tickets_donations_fragment
            homeIcon = R.drawable.axs_ic_toolbar_close
            toolbarVisible = true
            botBarVisible = false
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        model.selectedCharity.observe(this) { charity ->
            axsDonationsConfirmBtn.isEnabled = charity != null
        }

        model.donationProgress.observeLater(this) {
            axsDonationsBanner.hide()
            // While loading, the confirm button is hidden and the spinner shown. When loading
            // ends, they swap back.
            axsDonationsConfirmBtn.makeVisibleOrInvisible(!it.isLoading)
            axsDonationsProgress.makeVisibleOrInvisible(it.isLoading)

            if (!it.isLoading) {
                // A non-null result counts as a finished donation. A null result, such as from a
                // failed request, falls to the warning banner.
                if (it.data != null) {
                    getNavController().navigateUp(
                        R.id.axs_order_details,
                        inclusive = true
                    )
                } else {
                    axsDonationsBanner.reset()
                        .message(AXSBanner.Type.Warning, R.string.axs_generic_message)
                        .icon(R.drawable.axs_ic_toolbar_close)
                        .show()
                }
            }
        }

        axsDonationsConfirmBtn.setOnClickListener {
            model.donate()
        }

        // The charity page needs JavaScript for its script to reach the interface added below,
        // which is why the lint warning is suppressed.
        axsDonationsWebView.settings.javaScriptEnabled = true
        // Methods marked @JavascriptInterface are called by page script on a WebView background
        // thread, not on the main thread.
        class JsInterface {
            @JavascriptInterface
            fun setSelectedCharity(charityStr: String) {
                val charity = tryOrNull { Gson().fromJson(charityStr, AXSCharity::class.java) }
                // A null charity clears the selection, which disables the confirm button through
                // the observer above.
                model.selectCharity(charity)
            }
        }

        // Registered under JS_INTERFACE, so the page calls window.Android.setSelectedCharity with
        // a JSON string.
        axsDonationsWebView.addJavascriptInterface(JsInterface(), JS_INTERFACE)

        axsDonationsWebView.loadUrl(
            getString(R.string.axs_url_donation)
        )
    }

    // region WebView JavaScript -> Android communication
    companion object {
        private const val JS_INTERFACE = "Android"
    }
    // endregion
}
