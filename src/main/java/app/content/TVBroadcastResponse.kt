package app.content

import wl.c_2

/**
 * network is the only field that may be null.
 */
data class TVBroadcastResponse(
    @field:c_2("id") val id: Int,
    @field:c_2("market") val market: String,
    @field:c_2("countryCode") val countryCode: String,
    @field:c_2("network") val network: String?,
    @field:c_2("languageCode") val languageCode: String
)
