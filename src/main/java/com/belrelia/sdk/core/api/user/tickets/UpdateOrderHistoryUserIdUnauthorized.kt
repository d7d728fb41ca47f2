/*
 * Marks the given authorization error as unauthorized. The history update passes it to with when
 * no user id exists.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError

internal object UpdateOrderHistoryUserIdUnauthorized : (AXSAuthorizationApiError) -> Unit {
    override fun invoke(authorizationApiError: AXSAuthorizationApiError) {
        authorizationApiError.unauthorized = true
    }
}
