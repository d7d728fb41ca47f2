/*
 * Sets unauthorized to true on a given authorization error object, changing it in place.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError

private object GetSellerFeesUserUnauthorized : (AXSAuthorizationApiError) -> Unit {
    override fun invoke(authorizationError: AXSAuthorizationApiError) {
        authorizationError.unauthorized = true
    }
}
