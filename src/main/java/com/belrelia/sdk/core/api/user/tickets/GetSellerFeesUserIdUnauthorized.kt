/*
 * Sets the unauthorized flag on the authorization error passed in, changing it in place.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError

private object GetSellerFeesUserIdUnauthorized : (AXSAuthorizationApiError) -> Unit {
    override fun invoke(authorizationError: AXSAuthorizationApiError) {
        authorizationError.unauthorized = true
    }
}
