package com.dranotix.tickets.transfer.inapp.polling

import com.dranotix.tickets.util.Log
import vl.GameState
import wl.JsonKey

/**
 * When polling_rate is absent from the JSON, it defaults to 5000.
 */
data class AcceptInviteResponse(
    @JsonKey("polling_key") val pollingKey: String,
    @JsonKey("polling_rate") var pollingRate: Long = 5000
) {

    companion object {
        private const val TAG = "AcceptInviteResponse"

        @JvmStatic
        fun fromJson(response: String): AcceptInviteResponse? {
            return try {
                GameState().create().fromJson(AcceptInviteResponse::class.java, response)
            } catch (e: RuntimeException) {
                Log.e(TAG, "Error parsing JSON: ${e.message}")
                null
            }
        }
    }
}
