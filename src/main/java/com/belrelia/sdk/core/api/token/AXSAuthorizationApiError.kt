package com.belrelia.sdk.core.api.token

import com.belrelia.sdk.core.networking.AXSApiError

open class AXSAuthorizationApiError : AXSApiError() {
    var unauthorized: Boolean by map
        internal set

    /**
     * A 401 only sets the unauthorized flag and skips normal body parsing.
     */
    override fun parse(body: String?, code: Int) {
        if(code == 401) {
            unauthorized = true
        } else {
            super.parse(body, code)
        }
    }
}
