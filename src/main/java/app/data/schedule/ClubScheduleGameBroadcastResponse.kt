/*
 * Holds one TV broadcast entry of a scheduled game as Gson reads it from JSON;
 * ClubScheduleGameResponse keeps a list of these in its tvBroadcasts property.
 */
package app.data.schedule

import com.google.gson.annotations.SerializedName

data class ClubScheduleGameBroadcastResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("market")
    val market: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("network")
    val network: String,
    @SerializedName("sequenceNumber")
    val sequenceNumber: Int,
    @SerializedName("languageCode")
    val languageCode: String
)
