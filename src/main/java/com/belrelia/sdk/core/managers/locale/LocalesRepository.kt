package com.belrelia.sdk.core.managers.locale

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
    enum class RegionData(val regionId: String, val isFlashSupported: Boolean) {
        US("1", true),
        UK("2", false),
        VEGAS("3", true);

        companion object {
            /** The region of the given id; an unknown id is the US region. */
            @JvmStatic
            fun fromRegionId(regionId: String?): RegionData = values().firstOrNull { it.regionId == regionId } ?: US
        }
    }

    /** The terms and privacy policy pages of a region and language. */
    data class LegalData(val termsUrl: String, val privacyUrl: String)

    /** Told the legal pages once they are known. */
    interface Listener {
        fun onReceived(legalData: LegalData)
    }
}
