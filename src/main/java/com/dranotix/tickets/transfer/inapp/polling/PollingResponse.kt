/*
 * Parses a polling status payload from JSON into a record whose polling rate can change and falls
 * back to 5000 when the payload omits it. fromJson returns null instead of throwing when the text
 * is malformed or empty.
 */
package com.dranotix.tickets.transfer.inapp.polling

import com.dranotix.tickets.eventlist.EventSource
import com.dranotix.tickets.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class PollingResponse(
    @SerializedName("acceptTransferStatus") val acceptTransferStatus: PollingTransferStatus,
    @SerializedName("pollingKey") val pollingKey: String,
    @SerializedName("source") val source: EventSource,
    @SerializedName("tickets") val pollingTickets: List<PollingTicket>?,
    @SerializedName("ticketIds") val ticketIds: List<String>?,
    var pollingRate: Long = DEFAULT_POLLING_RATE.toLong(),
    val inviteId: String
) {
    companion object {
        private const val TAG = "PollingResponse"
        const val BASE_TO_MILI = 1000
        const val DEFAULT_POLLING_RATE = 5000

        @JvmStatic
        fun fromJson(response: String): PollingResponse? {
            return try {
                val gson = GsonBuilder().create()
                val json = gson.fromJson(response, JsonObject::class.java)
                val adapter = gson.fromJson(json, PollingResponse::class.java)
                // Gson builds this class without running its Kotlin constructor, so the
                // pollingRate default is not applied and a missing key would leave 0. The raw
                // object is checked for that key so the default can be restored.
                if (adapter != null && json?.has("pollingRate") == false) {
                    adapter.pollingRate = DEFAULT_POLLING_RATE.toLong()
                }
                return adapter as PollingResponse?
            } catch (exception: RuntimeException) {
                Log.e(TAG, "Error parsing JSON: " + exception.message)
                null
            }
        }
    }
}
