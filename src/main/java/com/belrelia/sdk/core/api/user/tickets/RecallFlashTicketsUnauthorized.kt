/*
 * Turns on the unauthorized flag of a given authorization error, changing that error in place.
 */
package com.belrelia.sdk.core.api.user.tickets

import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError

private object RecallFlashTicketsUnauthorized : (AXSAuthorizationApiError) -> Unit {
    override operator fun invoke(authorizationError: AXSAuthorizationApiError) {
        authorizationError.unauthorized = true
    }
}
