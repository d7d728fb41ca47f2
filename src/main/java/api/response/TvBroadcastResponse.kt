package api.response

import wl.JsonKey

/**
 * One broadcast entry; only network may be null in the response.
 */
data class TvBroadcastResponse(
    @field:JsonKey("id") val id: Int,

    @field:JsonKey("market") val market: String,

    @field:JsonKey("countryCode") val countryCode: String,

    @field:JsonKey("network") val network: String?,

    @field:JsonKey("languageCode") val languageCode: String
)
