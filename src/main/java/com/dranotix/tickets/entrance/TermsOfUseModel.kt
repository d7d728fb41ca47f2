/*
 * Wraps a terms-of-use API. Loading requests the terms JSON from a URL built from global constants
 * and hands the api a TermsTextResponseCallback made from the caller's consumer and this model.
 * Accepting passes the chosen version and an ErrorForwardingCallback around the consumer. Stored
 * terms text and version are read from UserInfoManager on every access.
 */
package com.dranotix.tickets.entrance

import app.entrance.handlers.ErrorForwardingCallback
import app.entrance.handlers.TermsTextResponseCallback
import com.dranotix.tickets.TmxGlobalConstants
import com.dranotix.tickets.login.UserInfoManager
import androidx.core.util.Consumer
import com.google.gson.annotations.SerializedName

class TermsOfUseModel(
    private val api: TermsOfUseApi,
    private val userInfoManager: UserInfoManager
) {

    companion object {}

    /**
     * Gson fills version and text from the JSON keys of those names, and text stays empty if the
     * key is missing.
     */
    data class TermsOfUseTextResponse(
        @SerializedName("version")
        val version: String? = null,
        @SerializedName("text")
        var text: String = "",
        var error: String? = null
    )

    /**
     * Rebuilt on each read, so changes to the constants are picked up.
     */
    val termsOfUseUrl: String
        get() = "${TmxGlobalConstants.TMX_BASE_URL}${TmxGlobalConstants.TMX_URL_CONFIG}/member/account/termsOfUse.json"

    fun loadTermsOfUse(consumer: Consumer<in TermsOfUseTextResponse>) {
        api.loadTermsOfUse(
            termsOfUseUrl,
            TermsTextResponseCallback(consumer, this)
        )
    }

    fun acceptTermsOfUse(termsVersion: String?, consumer: Consumer<String?>) {
        api.acceptTermsOfUse(termsVersion, ErrorForwardingCallback(consumer))
    }

    val termsOfUse: String
        get() = userInfoManager.termsOfUse

    val termsOfUseVersion: String
        get() = userInfoManager.termsOfUseVersion
}
