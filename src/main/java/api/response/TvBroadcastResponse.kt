/*
 * Holds one TV broadcast entry as Gson reads it, each field bound to its JSON key.
 */
package api.response

import com.google.gson.annotations.SerializedName

/**
 * Of the string fields, only network is declared nullable.
 */
data class TvBroadcastResponse(
    @field:SerializedName("id") val id: Int,

    @field:SerializedName("market") val market: String,

    @field:SerializedName("countryCode") val countryCode: String,

    @field:SerializedName("network") val network: String?,

    @field:SerializedName("languageCode") val languageCode: String
)
