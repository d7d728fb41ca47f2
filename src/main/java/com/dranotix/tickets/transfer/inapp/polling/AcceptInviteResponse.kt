/*
 * Parses the accept-invite reply into a polling key and a polling rate. Returns null instead of
 * throwing when Gson rejects the text.
 */
package com.dranotix.tickets.transfer.inapp.polling

import com.dranotix.tickets.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class AcceptInviteResponse(
    @SerializedName("polling_key") val pollingKey: String,
    @SerializedName("polling_rate") var pollingRate: Long = 5000
) {

    companion object {
        private const val TAG = "AcceptInviteResponse"

        @JvmStatic
        fun fromJson(response: String): AcceptInviteResponse? {
            return try {
                val gson = GsonBuilder().create()
                val tree = gson.fromJson(response, JsonElement::class.java)
                gson.fromJson(tree, AcceptInviteResponse::class.java)?.also {
                    // Gson does not run Kotlin default arguments here, so an absent polling_rate
                    // would stay 0; the tree check restores 5000 only when the key is missing.
                    if (tree.isJsonObject && !tree.asJsonObject.has("polling_rate")) it.pollingRate = 5000
                }
            } catch (e: RuntimeException) {
                // Gson reports bad input through RuntimeException subclasses, so the error is
                // logged and the caller gets null.
                Log.e(TAG, "Error parsing JSON: ${e.message}")
                null
            }
        }
    }
}
