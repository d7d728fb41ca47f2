/*
 * Holds one TV broadcast listing, with each key bound by Gson through @SerializedName.
 */
package app.gameevents

import com.google.gson.annotations.SerializedName

/**
 * Only languageCode is declared non-null; the other four properties may be null.
 */
data class TvBroadcastResponse(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("market")
    val market: String?,

    @SerializedName("countryCode")
    val countryCode: String?,

    @SerializedName("network")
    val network: String?,

    @SerializedName("languageCode")
    val languageCode: String // (mandatory)
)
