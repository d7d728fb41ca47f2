/*
 * A singleton function object that flags any authorization error passed to it as unauthorized.
 */
package com.belrelia.sdk.core.api.user

import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError

internal object UnauthorizedSetter : Function1<AXSAuthorizationApiError, Unit> {
    override fun invoke(error: AXSAuthorizationApiError) {
        error.unauthorized = true
    }
}
