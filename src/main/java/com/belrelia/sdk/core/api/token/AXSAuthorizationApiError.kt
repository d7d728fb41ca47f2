/*
 * Marks HTTP 401 responses as unauthorized without parsing their body. Every other code goes to
 * the base parser.
 */
package com.belrelia.sdk.core.api.token

import com.belrelia.sdk.core.networking.AXSApiError
import java.net.HttpURLConnection

open class AXSAuthorizationApiError : AXSApiError() {
    var unauthorized: Boolean by map
        internal set

    override fun parse(body: String?, code: Int) {
        if(code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            unauthorized = true
        } else {
            super.parse(body, code)
        }
    }
}
