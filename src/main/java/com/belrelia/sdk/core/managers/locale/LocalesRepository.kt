package com.belrelia.sdk.core.managers.locale

import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSCallback
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * The SDK's regions and the legal pages (terms, privacy policy) a user accepts in them. The
 * user's region follows the device's country: the UK region in Great Britain, else the US one.
 */
class LocalesRepository {

    val region: RegionData
        get() = if (Locale.getDefault().country == "GB") RegionData.UK else RegionData.US

    val regionId: String get() = region.regionId

    /** Marketing consent is asked where the law wants it asked (the UK region). */
    fun needAskForMarketingConsent(): Boolean = region == RegionData.UK

    /**
     * A region of the SDK's servers, by the `region` id its orders and users carry, and whether
     * Flash Seats accounts exist there, its help pages and its web site (which the sign-up screens link),
     * its about page (the account's about page links it), whether the app's theme can be customized there,
     * and the locale its amounts are written in.
     */
    enum class RegionData(
        val regionId: String,
        val isFlashSupported: Boolean,
        val helpUrl: String,
        val axsWebUrl: String,
        val aboutAxsUrl: String,
        val isThemeCustomizationSupported: Boolean,
        private val currencyLocale: Locale
    ) {
        US("1", true, "https://support.axs-api.invalid/us", "https://www.axs-api.invalid/us",
            "https://www.axs-api.invalid/us/about", true, Locale.US),
        UK("2", false, "https://support.axs-api.invalid/uk", "https://www.axs-api.invalid/uk",
            "https://www.axs-api.invalid/uk/about", false, Locale.UK),
        VEGAS("3", true, "https://support.axs-api.invalid/us", "https://www.axs-api.invalid/us",
            "https://www.axs-api.invalid/us/about", true, Locale.US);

        /** The region's currency format (a new one each time: formats are not thread-safe). */
        val currencyFormat: DecimalFormat get() = NumberFormat.getCurrencyInstance(currencyLocale) as DecimalFormat

        /** Whether a seller of the region picks (or adds) a card for the listing: the Flash Seats regions. */
        val isCreditCardAddingSupported: Boolean get() = isFlashSupported

        companion object {
            /** The region of the given id; an unknown id is the US region. */
            @JvmStatic
            fun fromRegionId(regionId: String?): RegionData = values().firstOrNull { it.regionId == regionId } ?: US
        }
    }

    /**
     * Fetches the supported locales and tells the listener the legal pages of the user's region in
     * the device's language (else the region's first locale); null when they can't be had.
     */
    fun fetchSupportedLocalesAsync(listener: Listener) {
        val regionId = regionId
        AXSCall { LocalesApi().getSupportedLocales() }.executeAsync(object : AXSCallback<Array<SupportedLocale>, AXSApiError> {
            override fun onSuccess(supportedLocales: Array<SupportedLocale>, code: Int) {
                listener.onReceived(legalData(supportedLocales, regionId))
            }

            override fun onError(error: AXSApiError?, code: Int) {
                listener.onReceived(null)
            }
        })
    }

    /** The same, waiting for the answer (the auth screens' models load it off the main thread). */
    fun fetchSupportedLocales(): LegalData? =
        AXSCall { LocalesApi().getSupportedLocales() }.execute().data?.let { legalData(it, regionId) }

    private fun legalData(supportedLocales: Array<SupportedLocale>, regionId: String): LegalData? {
        val locales = supportedLocales.filter { it.regionId == regionId }
        val locale = locales.firstOrNull { it.language == Locale.getDefault().language } ?: locales.firstOrNull()
        return locale?.let { LegalData(it.termsUrl, it.privacyUrl, it.purchaseAgreementUrl, it.optOutUrl) }
    }

    /** The terms, privacy policy and purchase agreement pages of a region and language, and its opt-out page where it has one. */
    data class LegalData(val termsUrl: String, val privacyUrl: String, val purchaseAgreementUrl: String, val optOutUrl: String? = null)

    /** A locale the servers support: its region, language and legal pages. */
    data class SupportedLocale(
        val regionId: String,
        val language: String,
        val termsUrl: String,
        val privacyUrl: String,
        val purchaseAgreementUrl: String,
        val optOutUrl: String? = null
    )

    /** Told the legal pages once they are known (null when they can't be had). */
    interface Listener {
        fun onReceived(legalData: LegalData?)
    }
}
