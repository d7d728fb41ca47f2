/*
 * One broadcaster of a game parsed by Gson; network is the only nullable field, and the rest are
 * declared non-null.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class TvBroadcastResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("market") val market: String,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("network") val network: String?, // optional
    @SerializedName("languageCode") val languageCode: String
)
