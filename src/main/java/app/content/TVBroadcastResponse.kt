/*
 * Holds one TV broadcast entry read from JSON by Gson; network is the only property declared
 * nullable.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class TvBroadcastResponse(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("market") val market: String,
    @field:SerializedName("countryCode") val countryCode: String,
    @field:SerializedName("network") val network: String?,
    @field:SerializedName("languageCode") val languageCode: String
)
