/*
 * Interprets a failed sign-in response. The message always comes from the body's codeMessage
 * field, and is null when that field is absent or the JSON is malformed. The status sets one flag:
 * 412 sets backDoor, 400 or 404 sets invalidCredentials, and 456 sets distilBlocked. Any other
 * status is handed to the base parse. The flags are stored through the inherited map delegate and
 * can be set only inside the module.
 */
package com.belrelia.sdk.core.api.user.auth

import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class AXSSignInError : AXSAuthorizationApiError() {

    var invalidCredentials: Boolean by map
        internal set
    var distilBlocked: Boolean by map
        internal set
    var backDoor: Boolean by map
        internal set

    private fun parseMessage(payload: String?): String? {
        return try {
            payload?.let { Gson().fromJson(it, Error::class.java)?.message }
        } catch (e: Exception) {
            null
        }
    }

    override fun parse(payload: String?, statusCode: Int) {
        message = parseMessage(payload)
        when (statusCode) {
            412 -> backDoor = true
            400, 404 -> invalidCredentials = true
            456 -> distilBlocked = true
            else -> super.parse(payload, statusCode)
        }
    }

    private data class Error(@SerializedName("codeMessage") val message: String?)
}
