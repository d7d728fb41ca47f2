/*
 * Turns a failed password-change response into error state: the JSON error_description becomes the
 * message, and a 400 status marks the password as incorrect while other codes go to the parent
 * parser.
 */
package com.belrelia.sdk.core.api.user

import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.net.HttpURLConnection

class AXSChangePasswordError : AXSAuthorizationApiError() {
    var incorrectPassword: Boolean = false
        private set

    /**
     * A null body or malformed JSON leaves the message null rather than throwing.
     */
    private fun parseErrorDescription(body: String?): String? {
        body ?: return null
        return try {
            val error = Gson().fromJson(body, Error::class.java)
            error?.errorDescription
        } catch (e: Exception) {
            null
        }
    }

    override fun parse(body: String?, code: Int) {
        message = parseErrorDescription(body)

        if (code == HttpURLConnection.HTTP_BAD_REQUEST) {
            incorrectPassword = true
        } else {
            super.parse(body, code)
        }
    }

    private data class Error(
        @SerializedName("error_description")
        val errorDescription: String?
    )
}
