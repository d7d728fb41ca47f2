package com.belrelia.sdk.core.managers.locale

import com.belrelia.sdk.core.networking.AXSApiError
import com.belrelia.sdk.core.networking.AXSCall
import com.belrelia.sdk.core.networking.AXSCallback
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
     * Flash Seats accounts exist there.
     */
    enum class RegionData(val regionId: String, val isFlashSupported: Boolean, val helpUrl: String) {
        US("1", true, "https://support.axs-api.invalid/us"),
        UK("2", false, "https://support.axs-api.invalid/uk"),
        VEGAS("3", true, "https://support.axs-api.invalid/us");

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
            override fun onSuccess(t: Array<SupportedLocale>, code: Int) {
                val locales = t.filter { it.regionId == regionId }
                val locale = locales.firstOrNull { it.language == Locale.getDefault().language } ?: locales.firstOrNull()
                listener.onReceived(locale?.let { LegalData(it.termsUrl, it.privacyUrl, it.purchaseAgreementUrl) })
            }

            override fun onError(error: AXSApiError?, code: Int) {
                listener.onReceived(null)
            }
        })
    }

    /** The terms, privacy policy and purchase agreement pages of a region and language. */
    data class LegalData(val termsUrl: String, val privacyUrl: String, val purchaseAgreementUrl: String)

    /** A locale the servers support: its region, language and legal pages. */
    data class SupportedLocale(
        val regionId: String,
        val language: String,
        val termsUrl: String,
        val privacyUrl: String,
        val purchaseAgreementUrl: String
    )

    /** Told the legal pages once they are known (null when they can't be had). */
    interface Listener {
        fun onReceived(legalData: LegalData?)
    }
}
