/*
 * A singleton function that marks any authorization error passed to it as unauthorized by setting
 * its flag.
 */
package com.belrelia.sdk.core.api.user

import com.belrelia.sdk.core.api.token.AXSAuthorizationApiError

internal object RecentContactsUnauthorizedSetter : Function1<AXSAuthorizationApiError, Unit> {
    override fun invoke(error: AXSAuthorizationApiError) {
        error.unauthorized = true
    }
}
