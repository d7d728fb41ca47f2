package com.belrelia.sdk.core.managers.locale

/**
 * The SDK's regions and the legal pages (terms, privacy policy) a user accepts in them.
 */
class LocalesRepository {

    /** A region of the SDK's servers, by the `region` id its orders and users carry. */
    enum class RegionData(val regionId: String) {
        US("1"),
        UK("2"),
        VEGAS("3");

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
